/*
 * setB0 marks the point that clause 3 cuts back to. The first argument's kind then picks the
 * clauses: a variable gets all three, an atom 1 and 2, a list 1 and 3, and anything else only 1.
 */
package com.googlecode.valnovik.builtin;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;

final
class PRED_$op_atom_list_2_top extends Operation{
	public Operation exec(final Prolog engine)
	{
		engine.setB0();
		return engine.switch_on_term(PRED_$op_atom_list_2.$op_atom_list_2_var, PRED_$op_atom_list_2.$op_atom_list_2_1, PRED_$op_atom_list_2.$op_atom_list_2_1, PRED_$op_atom_list_2.$op_atom_list_2_con, PRED_$op_atom_list_2.$op_atom_list_2_1, PRED_$op_atom_list_2.$op_atom_list_2_lis);
	}
}
