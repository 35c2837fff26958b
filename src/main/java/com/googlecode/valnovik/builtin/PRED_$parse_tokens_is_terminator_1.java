/*
 * Succeeds when its single argument is one of the atoms ')', ']', '}' or '.', with one clause per
 * atom. exec loads the argument and continuation into the engine registers and dispatches on the
 * kind of argument. An unbound argument walks clauses 1 to 4 through a try, retry, retry, trust
 * chain and is bound to each atom in turn. An atom is looked up in the con table to reach its
 * single clause directly, and every other kind of term fails.
 */
package com.googlecode.valnovik.builtin;

import com.googlecode.valnovik.lang.Failure;
import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Predicate;
import com.googlecode.valnovik.lang.Prolog;
import com.googlecode.valnovik.lang.SymbolTerm;
import com.googlecode.valnovik.lang.Term;

import java.util.HashMap;

final class PRED_$parse_tokens_is_terminator_1 extends Predicate.P1 {
	static final SymbolTerm closeParen = SymbolTerm.intern(")");
	static final SymbolTerm closeBracket = SymbolTerm.intern("]");
	static final SymbolTerm closeBrace = SymbolTerm.intern("}");
	static final SymbolTerm dot = SymbolTerm.intern(".");

	static final Operation $parse_tokens_is_terminator_1_var = new PRED_$parse_tokens_is_terminator_1_var();
	static final Operation $parse_tokens_is_terminator_1_var_1 = new PRED_$parse_tokens_is_terminator_1_var_1();
	static final Operation $parse_tokens_is_terminator_1_var_2 = new PRED_$parse_tokens_is_terminator_1_var_2();
	static final Operation $parse_tokens_is_terminator_1_var_3 = new PRED_$parse_tokens_is_terminator_1_var_3();
	static final Operation $parse_tokens_is_terminator_1_con = new PRED_$parse_tokens_is_terminator_1_con();
	static final Operation $parse_tokens_is_terminator_1_1 = new PRED_$parse_tokens_is_terminator_1_1();
	static final Operation $parse_tokens_is_terminator_1_2 = new PRED_$parse_tokens_is_terminator_1_2();
	static final Operation $parse_tokens_is_terminator_1_3 = new PRED_$parse_tokens_is_terminator_1_3();
	static final Operation $parse_tokens_is_terminator_1_4 = new PRED_$parse_tokens_is_terminator_1_4();
	/**
	 * Holds one entry per clause, keyed by the atom that clause accepts; for example ']' maps to
	 * clause 2, so the other three clauses are skipped.
	 */
	static final HashMap<Term, Operation> con = new HashMap<Term, Operation>(4);
	static {
		con.put(closeParen, $parse_tokens_is_terminator_1_1);
		con.put(closeBracket, $parse_tokens_is_terminator_1_2);
		con.put(closeBrace, $parse_tokens_is_terminator_1_3);
		con.put(dot, $parse_tokens_is_terminator_1_4);
	}

	public PRED_$parse_tokens_is_terminator_1(Term a1, Operation cont) {
		arg1 = a1;
		this.cont = cont;
	}

	@Override
	public Operation exec(Prolog engine) {
		engine.r1 = arg1;
		engine.cont = cont;

		// Marks the choice-point level on entry, before any clause runs.
		engine.setB0();
		return engine.switch_on_term($parse_tokens_is_terminator_1_var,
				Failure.fail_0, Failure.fail_0, $parse_tokens_is_terminator_1_con,
				Failure.fail_0, Failure.fail_0);
	}
}
