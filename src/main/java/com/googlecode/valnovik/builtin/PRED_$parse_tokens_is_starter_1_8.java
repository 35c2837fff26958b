package com.googlecode.valnovik.builtin;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;
import com.googlecode.valnovik.lang.StructureTerm;
import com.googlecode.valnovik.lang.Term;
import com.googlecode.valnovik.lang.VariableTerm;

final class PRED_$parse_tokens_is_starter_1_8 extends Operation {
	@Override
	public Operation exec(Prolog engine) {
		Term r1 = engine.r1;
		Operation cont = engine.cont;

		r1 = r1.dereference();
		Term[] args;

		// A structure matches on functor stringToken alone. Its arguments are not checked here.
		if (r1 instanceof StructureTerm) {
			if (!PRED_$parse_tokens_is_starter_1.stringToken.equals(((StructureTerm) r1)
					.functor())) {
				return engine.fail();
			}
		} else if (r1 instanceof VariableTerm) {
			// An unbound input is bound to stringToken applied to one fresh variable. The array
			// length sets the arity of the new term.
			args = new Term[1];
			args[0] = new VariableTerm(engine);
			((VariableTerm) r1).bind(new StructureTerm(
					PRED_$parse_tokens_is_starter_1.stringToken, args), engine.trail);
		} else {
			return engine.fail();
		}

		return cont;
	}
}
