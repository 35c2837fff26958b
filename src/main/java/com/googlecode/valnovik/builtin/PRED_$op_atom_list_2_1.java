package com.googlecode.valnovik.builtin;

import com.googlecode.valnovik.lang.ListTerm;
import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;
import com.googlecode.valnovik.lang.SymbolTerm;
import com.googlecode.valnovik.lang.Term;

final
class PRED_$op_atom_list_2_1 extends Operation{
	/**
	 * Clause for a single operator: the first argument must be an atom other than
	 * PRED_$op_atom_list_2.nil, and the second the one-element list of it. Anything else fails on to
	 * the next clause.
	 */
	public Operation exec(final Prolog engine)
	{
		Term a1 = engine.r1;
		Term a2 = engine.r2;
		Operation cont = engine.cont;
		a1 = a1.dereference();
		if (! (a1 instanceof SymbolTerm) || a1.equals(PRED_$op_atom_list_2.nil))
			return engine.fail();
		if (! a2.unify(new ListTerm(a1, PRED_$op_atom_list_2.nil), engine.trail))
			return engine.fail();
		// Commits, cutting back to this call's entry point as clause 3 does.
		engine.cut(engine.B0);
		return cont;
	}
}
