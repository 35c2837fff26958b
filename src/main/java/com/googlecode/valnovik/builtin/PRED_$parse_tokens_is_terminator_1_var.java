/*
 * Starts the enumeration for an unbound argument: a choice point is opened, clause 1 runs, and
 * var_1 is kept for backtracking.
 */
package com.googlecode.valnovik.builtin;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;

final class PRED_$parse_tokens_is_terminator_1_var extends Operation {
	@Override
	public Operation exec(Prolog engine) {
		return engine.jtry1(
				PRED_$parse_tokens_is_terminator_1.$parse_tokens_is_terminator_1_1,
				PRED_$parse_tokens_is_terminator_1.$parse_tokens_is_terminator_1_var_1);
	}
}
