package com.googlecode.valnovik.builtin;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;

final
class PRED_$op_specifier_2_var_5 extends Operation{
	/**
	 * On backtracking tries clause 6 (xf, postfix), with var_6 as the next alternative.
	 */
	public Operation exec(final Prolog engine)
	{
		return engine.retry(PRED_$op_specifier_2.$op_specifier_2_6, PRED_$op_specifier_2.$op_specifier_2_var_6);
	}
}
