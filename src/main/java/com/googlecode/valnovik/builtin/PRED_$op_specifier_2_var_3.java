package com.googlecode.valnovik.builtin;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;

final
class PRED_$op_specifier_2_var_3 extends Operation{
	/**
	 * On backtracking tries clause 4 (xfy, infix), with var_4 as the next alternative.
	 */
	public Operation exec(final Prolog engine)
	{
		return engine.retry(PRED_$op_specifier_2.$op_specifier_2_4, PRED_$op_specifier_2.$op_specifier_2_var_4);
	}
}
