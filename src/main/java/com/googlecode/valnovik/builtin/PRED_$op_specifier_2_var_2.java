package com.googlecode.valnovik.builtin;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;

final
class PRED_$op_specifier_2_var_2 extends Operation{
	/**
	 * On backtracking tries clause 3 (xfx, infix), with var_3 as the next alternative.
	 */
	public Operation exec(final Prolog engine)
	{
		return engine.retry(PRED_$op_specifier_2.$op_specifier_2_3, PRED_$op_specifier_2.$op_specifier_2_var_3);
	}
}
