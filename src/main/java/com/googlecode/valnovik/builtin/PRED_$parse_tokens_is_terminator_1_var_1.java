/*
 * On backtracking, restores the saved state and runs clause 2, ']', with var_2 set as the next
 * alternative on the choice point.
 */
package com.googlecode.valnovik.builtin;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;

final class PRED_$parse_tokens_is_terminator_1_var_1 extends Operation {
	@Override
	public Operation exec(Prolog engine) {
		return engine
				.retry(
						PRED_$parse_tokens_is_terminator_1.$parse_tokens_is_terminator_1_2,
						PRED_$parse_tokens_is_terminator_1.$parse_tokens_is_terminator_1_var_2);
	}
}
