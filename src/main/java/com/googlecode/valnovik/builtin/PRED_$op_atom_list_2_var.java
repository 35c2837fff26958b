/*
 * For an unbound first argument, runs clause 1 and leaves _var_1 as the alternative, so the
 * clauses are tried in order.
 */
package com.googlecode.valnovik.builtin;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;

final
class PRED_$op_atom_list_2_var extends Operation{
	public Operation exec(final Prolog engine)
	{
		return engine.jtry2(PRED_$op_atom_list_2.$op_atom_list_2_1, PRED_$op_atom_list_2.$op_atom_list_2_var_1);
	}
}
