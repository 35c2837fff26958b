/*
 * Trust removes the choice point and runs clause 4, '.', which ends the enumeration of
 * terminators.
 */
package com.googlecode.valnovik.builtin;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;

final class PRED_$parse_tokens_is_terminator_1_var_3 extends Operation {
	@Override
	public Operation exec(Prolog engine) {
		return engine
				.trust(PRED_$parse_tokens_is_terminator_1.$parse_tokens_is_terminator_1_4);
	}
}
