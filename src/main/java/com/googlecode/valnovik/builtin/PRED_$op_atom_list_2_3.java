/*
 * Clause 3 takes a list cell from each argument, building fresh cells for an unbound argument and
 * unifying the two heads. It then requires the shared head to be an atom, cuts, and loops on both
 * tails through the top entry.
 */
package com.googlecode.valnovik.builtin;

import com.googlecode.valnovik.lang.ListTerm;
import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;
import com.googlecode.valnovik.lang.SymbolTerm;
import com.googlecode.valnovik.lang.Term;
import com.googlecode.valnovik.lang.VariableTerm;

final
class PRED_$op_atom_list_2_3 extends Operation{
	public Operation exec(final Prolog engine)
	{
		Term a1 = engine.r1;
		Term a2 = engine.r2;
		Operation cont = engine.cont;
		Term t0, t1;
		a1 = a1.dereference();
		if (a1 instanceof ListTerm) {
			t0 = ((ListTerm)a1).car();
			t1 = ((ListTerm)a1).cdr();
		} else if (a1 instanceof VariableTerm) {
			t0 = new VariableTerm(engine);
			t1 = new VariableTerm(engine);
			((VariableTerm)a1).bind(new ListTerm(t0, t1), engine.trail);
		} else {
			return engine.fail();
		}
		Term t2;
		a2 = a2.dereference();
		if (a2 instanceof ListTerm) {
			if (! t0.unify(((ListTerm)a2).car(), engine.trail))
				return engine.fail();
			t2 = ((ListTerm)a2).cdr();
		} else if (a2 instanceof VariableTerm) {
			t2 = new VariableTerm(engine);
			((VariableTerm)a2).bind(new ListTerm(t0, t2), engine.trail);
		} else {
			return engine.fail();
		}
		// The atom test runs only after unification, so a first list whose head is unbound, paired
		// with an unbound second argument, fails here, and the trail undoes the cells bound above.
		t0 = t0.dereference();
		if (! (t0 instanceof SymbolTerm))
			return engine.fail();
		engine.cut(engine.B0);
		engine.r1 = t1;
		engine.r2 = t2;
		engine.cont = cont;
		return PRED_$op_atom_list_2.$op_atom_list_2_top;
	}
}
