package com.googlecode.valnovik.builtin;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;

final
class PRED_$op_specifier_2_var_6 extends Operation{
	/**
	 * Last alternative: clause 7 (yf, postfix), leaving no choice behind.
	 */
	public Operation exec(final Prolog engine)
	{
		return engine.trust(PRED_$op_specifier_2.$op_specifier_2_7);
	}
}
