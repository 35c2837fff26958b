/*
 * Last alternative: trust drops the choice point and runs clause 8, stringToken, so nothing
 * further is left to backtrack into.
 */
package com.googlecode.valnovik.builtin;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;

final class PRED_$parse_tokens_is_starter_1_var_7 extends Operation {
	@Override
	public Operation exec(Prolog engine) {
		return engine
				.trust(PRED_$parse_tokens_is_starter_1.$parse_tokens_is_starter_1_8);
	}
}
