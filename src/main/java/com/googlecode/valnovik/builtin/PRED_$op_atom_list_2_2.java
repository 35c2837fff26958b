package com.googlecode.valnovik.builtin;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;
import com.googlecode.valnovik.lang.SymbolTerm;
import com.googlecode.valnovik.lang.Term;
import com.googlecode.valnovik.lang.VariableTerm;

final
class PRED_$op_atom_list_2_2 extends Operation{
	/**
	 * Clause whose two arguments must both equal PRED_$op_atom_list_2.nil. An unbound argument is
	 * bound to it on the trail, so backtracking undoes the binding; any other term fails.
	 */
	public Operation exec(final Prolog engine)
	{
		Term a1 = engine.r1;
		Term a2 = engine.r2;
		Operation cont = engine.cont;
		a1 = a1.dereference();
		if (a1 instanceof SymbolTerm) {
			if (! a1.equals(PRED_$op_atom_list_2.nil))
				return engine.fail();
		} else if (a1 instanceof VariableTerm) {
			((VariableTerm)a1).bind(PRED_$op_atom_list_2.nil, engine.trail);
		} else {
			return engine.fail();
		}
		a2 = a2.dereference();
		if (a2 instanceof SymbolTerm) {
			if (! a2.equals(PRED_$op_atom_list_2.nil))
				return engine.fail();
		} else if (a2 instanceof VariableTerm) {
			((VariableTerm)a2).bind(PRED_$op_atom_list_2.nil, engine.trail);
		} else {
			return engine.fail();
		}
		// Commits to this clause: choice points left for the remaining alternatives are dropped.
		engine.neckCut();
		return cont;
	}
}
