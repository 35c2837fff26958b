/*
 * Relates an operator type atom to its class: fx and fy to prefix, xfx, xfy and yfx to infix, and
 * xf and yf to postfix. The constructor stores the two arguments and the continuation, and exec
 * loads them into the engine registers and dispatches on the first argument. A bound type atom is
 * looked up in con and runs its one matching clause without a choice point. An unbound one starts
 * the seven clauses in order through the _var chain, so backtracking can yield further pairs. Any
 * other first argument fails.
 */
package com.googlecode.valnovik.builtin;

import com.googlecode.valnovik.lang.Failure;
import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Predicate;
import com.googlecode.valnovik.lang.Prolog;
import com.googlecode.valnovik.lang.SymbolTerm;
import com.googlecode.valnovik.lang.Term;

import java.util.HashMap;

final
class PRED_$op_specifier_2 extends Predicate.P2{
	final static SymbolTerm fx = SymbolTerm.intern("fx");
	final static SymbolTerm prefix = SymbolTerm.intern("prefix");
	final static SymbolTerm fy = SymbolTerm.intern("fy");
	final static SymbolTerm xfx = SymbolTerm.intern("xfx");
	final static SymbolTerm infix = SymbolTerm.intern("infix");
	final static SymbolTerm xfy = SymbolTerm.intern("xfy");
	final static SymbolTerm yfx = SymbolTerm.intern("yfx");
	final static SymbolTerm xf = SymbolTerm.intern("xf");
	final static SymbolTerm postfix = SymbolTerm.intern("postfix");
	final static SymbolTerm yf = SymbolTerm.intern("yf");
	static final Operation $op_specifier_2_var = new PRED_$op_specifier_2_var();
	static final Operation $op_specifier_2_var_1 = new PRED_$op_specifier_2_var_1();
	static final Operation $op_specifier_2_var_2 = new PRED_$op_specifier_2_var_2();
	static final Operation $op_specifier_2_var_3 = new PRED_$op_specifier_2_var_3();
	static final Operation $op_specifier_2_var_4 = new PRED_$op_specifier_2_var_4();
	static final Operation $op_specifier_2_var_5 = new PRED_$op_specifier_2_var_5();
	static final Operation $op_specifier_2_var_6 = new PRED_$op_specifier_2_var_6();
	static final Operation $op_specifier_2_con = new PRED_$op_specifier_2_con();
	static final Operation $op_specifier_2_1 = new PRED_$op_specifier_2_1();
	static final Operation $op_specifier_2_2 = new PRED_$op_specifier_2_2();
	static final Operation $op_specifier_2_3 = new PRED_$op_specifier_2_3();
	static final Operation $op_specifier_2_4 = new PRED_$op_specifier_2_4();
	static final Operation $op_specifier_2_5 = new PRED_$op_specifier_2_5();
	static final Operation $op_specifier_2_6 = new PRED_$op_specifier_2_6();
	static final Operation $op_specifier_2_7 = new PRED_$op_specifier_2_7();
	/**
	 * Maps each type atom to its single clause. An atom missing from the map, such as prefix,
	 * makes switch_on_hash fail.
	 */
	static final HashMap<Term,Operation> con;
	static {
		con = new HashMap<Term,Operation>(7);
		con.put(fx, $op_specifier_2_1);
		con.put(fy, $op_specifier_2_2);
		con.put(xfx, $op_specifier_2_3);
		con.put(xfy, $op_specifier_2_4);
		con.put(yfx, $op_specifier_2_5);
		con.put(xf, $op_specifier_2_6);
		con.put(yf, $op_specifier_2_7);
	}
	public PRED_$op_specifier_2(Term a1, Term a2, Operation cont)
	{
		this.arg1 = a1;
		this.arg2 = a2;
		this.cont = cont;
	}
	public Operation exec(final Prolog engine)
	{
		engine.r1 = arg1;
		engine.r2 = arg2;
		engine.cont = cont;
		engine.setB0();
		// Integers, floats, structures and lists cannot be a type atom, so those kinds go straight
		// to failure.
		return engine.switch_on_term(PRED_$op_specifier_2.$op_specifier_2_var, Failure.fail_0, Failure.fail_0, PRED_$op_specifier_2.$op_specifier_2_con, Failure.fail_0, Failure.fail_0);
	}
}
