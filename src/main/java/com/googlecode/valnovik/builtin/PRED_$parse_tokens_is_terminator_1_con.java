/*
 * Maps an atom argument through the con table straight to the one terminator clause that accepts
 * it; atoms not in the table fail.
 */
package com.googlecode.valnovik.builtin;

import com.googlecode.valnovik.lang.Failure;
import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;

final class PRED_$parse_tokens_is_terminator_1_con extends Operation {
	@Override
	public Operation exec(Prolog engine) {
		return engine.switch_on_hash(PRED_$parse_tokens_is_terminator_1.con,
				Failure.fail_0);
	}
}
