/*
 * For an atom first argument, tries clause 1 and then, on backtracking, clause 2; the list clause
 * 3 cannot match an atom.
 */
package com.googlecode.valnovik.builtin;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;

final
class PRED_$op_atom_list_2_con extends Operation{
	public Operation exec(final Prolog engine)
	{
		return engine.jtry2(PRED_$op_atom_list_2.$op_atom_list_2_1, PRED_$op_atom_list_2.$op_atom_list_2_con_1);
	}
}
