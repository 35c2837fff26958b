/*
 * Second and last alternative for an atom first argument: commits to clause 2, the both-nil
 * clause.
 */
package com.googlecode.valnovik.builtin;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;

final
class PRED_$op_atom_list_2_con_1 extends Operation{
	public Operation exec(final Prolog engine)
	{
		return engine.trust(PRED_$op_atom_list_2.$op_atom_list_2_2);
	}
}
