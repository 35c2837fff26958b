/*
 * For an atom first argument, looks the atom up in the con map and runs that one clause; an
 * unlisted atom fails.
 */
package com.googlecode.valnovik.builtin;

import com.googlecode.valnovik.lang.Failure;
import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;

final
class PRED_$op_specifier_2_con extends Operation{
	public Operation exec(final Prolog engine)
	{
		return engine.switch_on_hash(PRED_$op_specifier_2.con, Failure.fail_0);
	}
}
