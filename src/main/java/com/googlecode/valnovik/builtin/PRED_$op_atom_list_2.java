package com.googlecode.valnovik.builtin;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Predicate;
import com.googlecode.valnovik.lang.Prolog;
import com.googlecode.valnovik.lang.SymbolTerm;
import com.googlecode.valnovik.lang.Term;

/**
 * Turns the operator argument of op/3 into a list: an atom other than [] gives the one-element list
 * of it, and a list of atoms, [] included, gives itself. Anything else fails.
 */
final
class PRED_$op_atom_list_2 extends Predicate.P2{
	final static SymbolTerm nil = SymbolTerm.intern("[]");
	static final Operation $op_atom_list_2_top = new PRED_$op_atom_list_2_top();
	static final Operation $op_atom_list_2_var = new PRED_$op_atom_list_2_var();
	static final Operation $op_atom_list_2_var_1 = new PRED_$op_atom_list_2_var_1();
	static final Operation $op_atom_list_2_var_2 = new PRED_$op_atom_list_2_var_2();
	static final Operation $op_atom_list_2_con = new PRED_$op_atom_list_2_con();
	static final Operation $op_atom_list_2_con_1 = new PRED_$op_atom_list_2_con_1();
	static final Operation $op_atom_list_2_lis = new PRED_$op_atom_list_2_lis();
	static final Operation $op_atom_list_2_lis_1 = new PRED_$op_atom_list_2_lis_1();
	static final Operation $op_atom_list_2_1 = new PRED_$op_atom_list_2_1();
	static final Operation $op_atom_list_2_2 = new PRED_$op_atom_list_2_2();
	static final Operation $op_atom_list_2_3 = new PRED_$op_atom_list_2_3();
	public PRED_$op_atom_list_2(Term a1, Term a2, Operation cont)
	{
		this.arg1 = a1;
		this.arg2 = a2;
		this.cont = cont;
	}
	public Operation exec(final Prolog engine)
	{
		// The clause operations read their arguments and continuation from the engine. The top
		// entry sets B0 and dispatches, and clause 3 loops back to it for each list tail.
		engine.r1 = arg1;
		engine.r2 = arg2;
		engine.cont = cont;
		return $op_atom_list_2_top;
	}
}
