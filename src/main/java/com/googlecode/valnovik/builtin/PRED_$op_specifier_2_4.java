/*
 * Clause 4 pairs xfy with infix. Clauses 3 and 5 also yield infix, so a bound infix second
 * argument can be met by more than one clause when the first argument is unbound. Each binding
 * goes on the trail so it is undone on failure.
 */
package com.googlecode.valnovik.builtin;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;
import com.googlecode.valnovik.lang.SymbolTerm;
import com.googlecode.valnovik.lang.Term;
import com.googlecode.valnovik.lang.VariableTerm;

final
class PRED_$op_specifier_2_4 extends Operation{
	public Operation exec(final Prolog engine)
	{
		Term a1 = engine.r1;
		Term a2 = engine.r2;
		Operation cont = engine.cont;
		a1 = a1.dereference();
		if (a1 instanceof SymbolTerm) {
			if (! a1.equals(PRED_$op_specifier_2.xfy))
				return engine.fail();
		} else if (a1 instanceof VariableTerm) {
			((VariableTerm)a1).bind(PRED_$op_specifier_2.xfy, engine.trail);
		} else {
			return engine.fail();
		}
		a2 = a2.dereference();
		if (a2 instanceof SymbolTerm) {
			if (! a2.equals(PRED_$op_specifier_2.infix))
				return engine.fail();
		} else if (a2 instanceof VariableTerm) {
			((VariableTerm)a2).bind(PRED_$op_specifier_2.infix, engine.trail);
		} else {
			return engine.fail();
		}
		return cont;
	}
}
