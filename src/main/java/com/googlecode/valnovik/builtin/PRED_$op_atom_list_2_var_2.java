/*
 * Last alternative for an unbound first argument: commits to clause 3 with no choice left.
 */
package com.googlecode.valnovik.builtin;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;

final
class PRED_$op_atom_list_2_var_2 extends Operation{
	public Operation exec(final Prolog engine)
	{
		return engine.trust(PRED_$op_atom_list_2.$op_atom_list_2_3);
	}
}
