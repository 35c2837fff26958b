package com.googlecode.valnovik.builtin;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;
import com.googlecode.valnovik.lang.SymbolTerm;
import com.googlecode.valnovik.lang.Term;
import com.googlecode.valnovik.lang.VariableTerm;

final class PRED_$parse_tokens_is_starter_1_1 extends Operation {
	@Override
	public Operation exec(Prolog engine) {
		Term r1 = engine.r1;
		Operation cont = engine.cont;

		// Dereference first so that a variable already bound to an atom is checked as that atom,
		// not treated as unbound.
		r1 = r1.dereference();

		// An atom must equal openParen. An unbound variable is bound to it on the trail, so
		// backtracking undoes the binding. Anything else fails.
		if (r1 instanceof SymbolTerm) {
			if (!r1.equals(PRED_$parse_tokens_is_starter_1.openParen)) {
				return engine.fail();
			}
		} else if (r1 instanceof VariableTerm) {
			((VariableTerm) r1).bind(PRED_$parse_tokens_is_starter_1.openParen,
					engine.trail);
		} else {
			return engine.fail();
		}

		return cont;
	}
}
