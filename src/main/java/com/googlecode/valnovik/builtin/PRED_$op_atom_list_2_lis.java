/*
 * For a list first argument, tries clause 1 and then, on backtracking, clause 3; the both-nil
 * clause 2 cannot match a list.
 */
package com.googlecode.valnovik.builtin;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;

final
class PRED_$op_atom_list_2_lis extends Operation{
	public Operation exec(final Prolog engine)
	{
		return engine.jtry2(PRED_$op_atom_list_2.$op_atom_list_2_1, PRED_$op_atom_list_2.$op_atom_list_2_lis_1);
	}
}
