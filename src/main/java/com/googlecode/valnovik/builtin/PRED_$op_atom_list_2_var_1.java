/*
 * Second alternative for an unbound first argument: runs clause 2 and leaves _var_2 for further
 * backtracking.
 */
package com.googlecode.valnovik.builtin;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;

final
class PRED_$op_atom_list_2_var_1 extends Operation{
	public Operation exec(final Prolog engine)
	{
		return engine.retry(PRED_$op_atom_list_2.$op_atom_list_2_2, PRED_$op_atom_list_2.$op_atom_list_2_var_2);
	}
}
