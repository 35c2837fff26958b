/*
 * Looks up a structure argument in the str table to reach the matching starter clause, falling
 * back to Failure.fail_0 when nothing matches.
 */
package com.googlecode.valnovik.builtin;

import com.googlecode.valnovik.lang.Failure;
import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;

final class PRED_$parse_tokens_is_starter_1_str extends Operation {
	@Override
	public Operation exec(Prolog engine) {
		return engine.switch_on_hash(PRED_$parse_tokens_is_starter_1.str,
				Failure.fail_0);
	}
}
