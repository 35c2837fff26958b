/*
 * Tests whether a term can start a term, as a compiled predicate split into one entry class plus
 * one small operation per clause and per backtracking step. exec copies the argument and
 * continuation into the engine registers r1 and cont, then lets the engine's term switch pick a
 * path by the argument's type. Bound atoms and structures are looked up in the con and str tables,
 * each of which leads to a single clause, while an unbound argument walks the var chain through
 * clauses 1 to 8. The shown clause operations read only those registers, so exec must set them
 * before it dispatches.
 */
package com.googlecode.valnovik.builtin;

import com.googlecode.valnovik.lang.Failure;
import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Predicate;
import com.googlecode.valnovik.lang.Prolog;
import com.googlecode.valnovik.lang.SymbolTerm;
import com.googlecode.valnovik.lang.Term;

import java.util.HashMap;

/**
 * Succeeds when the argument is a token that can start a term: "(", " (" (an open parenthesis
 * after layout), "[", "{", or a token atom(_), number(_), var(_, _) or string(_). An unbound
 * argument is bound to each of them in turn on backtracking.
 */
final class PRED_$parse_tokens_is_starter_1 extends Predicate.P1 {
	static final SymbolTerm openParen = SymbolTerm.intern("(");
	static final SymbolTerm layoutOpenParen = SymbolTerm.intern(" (");
	static final SymbolTerm openBracket = SymbolTerm.intern("[");
	static final SymbolTerm openBrace = SymbolTerm.intern("{");
	/**
	 * Keys carry both name and arity, so the var entry has arity 2 and stands for var(_, _), not
	 * var(_).
	 */
	static final SymbolTerm atomToken = SymbolTerm.intern("atom", 1);
	static final SymbolTerm numberToken = SymbolTerm.intern("number", 1);
	static final SymbolTerm varToken = SymbolTerm.intern("var", 2);
	static final SymbolTerm stringToken = SymbolTerm.intern("string", 1);

	/**
	 * Each operation is created once and shared by every call, so the shown ones keep no per-call
	 * fields and take their input from the engine.
	 */
	static final Operation $parse_tokens_is_starter_1_var = new PRED_$parse_tokens_is_starter_1_var();
	static final Operation $parse_tokens_is_starter_1_var_1 = new PRED_$parse_tokens_is_starter_1_var_1();
	static final Operation $parse_tokens_is_starter_1_var_2 = new PRED_$parse_tokens_is_starter_1_var_2();
	static final Operation $parse_tokens_is_starter_1_var_3 = new PRED_$parse_tokens_is_starter_1_var_3();
	static final Operation $parse_tokens_is_starter_1_var_4 = new PRED_$parse_tokens_is_starter_1_var_4();
	static final Operation $parse_tokens_is_starter_1_var_5 = new PRED_$parse_tokens_is_starter_1_var_5();
	static final Operation $parse_tokens_is_starter_1_var_6 = new PRED_$parse_tokens_is_starter_1_var_6();
	static final Operation $parse_tokens_is_starter_1_var_7 = new PRED_$parse_tokens_is_starter_1_var_7();
	static final Operation $parse_tokens_is_starter_1_con = new PRED_$parse_tokens_is_starter_1_con();
	static final Operation $parse_tokens_is_starter_1_str = new PRED_$parse_tokens_is_starter_1_str();
	static final Operation $parse_tokens_is_starter_1_1 = new PRED_$parse_tokens_is_starter_1_1();
	static final Operation $parse_tokens_is_starter_1_2 = new PRED_$parse_tokens_is_starter_1_2();
	static final Operation $parse_tokens_is_starter_1_3 = new PRED_$parse_tokens_is_starter_1_3();
	static final Operation $parse_tokens_is_starter_1_4 = new PRED_$parse_tokens_is_starter_1_4();
	static final Operation $parse_tokens_is_starter_1_5 = new PRED_$parse_tokens_is_starter_1_5();
	static final Operation $parse_tokens_is_starter_1_6 = new PRED_$parse_tokens_is_starter_1_6();
	static final Operation $parse_tokens_is_starter_1_7 = new PRED_$parse_tokens_is_starter_1_7();
	static final Operation $parse_tokens_is_starter_1_8 = new PRED_$parse_tokens_is_starter_1_8();
	static final HashMap<Term, Operation> con = new HashMap<Term, Operation>(4);
	/**
	 * Each functor maps to the clause that matches it, so a bound structure skips straight to one
	 * clause.
	 */
	static final HashMap<Term, Operation> str = new HashMap<Term, Operation>(4);
	static {
		// Atom tokens: clauses 1 to 4, one per token, compared by equals in each clause.
		con.put(openParen, $parse_tokens_is_starter_1_1);
		con.put(layoutOpenParen, $parse_tokens_is_starter_1_2);
		con.put(openBracket, $parse_tokens_is_starter_1_3);
		con.put(openBrace, $parse_tokens_is_starter_1_4);
		// Structure tokens: clauses 5 to 8, keyed by functor, for example atom(foo) is keyed by
		// atom of arity 1.
		str.put(atomToken, $parse_tokens_is_starter_1_5);
		str.put(numberToken, $parse_tokens_is_starter_1_6);
		str.put(varToken, $parse_tokens_is_starter_1_7);
		str.put(stringToken, $parse_tokens_is_starter_1_8);
	}

	public PRED_$parse_tokens_is_starter_1(Term a1, Operation cont) {
		arg1 = a1;
		this.cont = cont;
	}

	@Override
	public Operation exec(Prolog engine) {
		// Set before the switch, because every clause operation reads r1 and cont from the engine,
		// not from this object.
		engine.r1 = arg1;
		engine.cont = cont;

		// Records the choice point at entry in B0 before the var chain pushes alternatives of its
		// own.
		engine.setB0();
		// Variables try every clause in order, atoms and structures go through their hash
		// tables, and every other term type fails.
		return engine.switch_on_term($parse_tokens_is_starter_1_var,
				Failure.fail_0, Failure.fail_0, $parse_tokens_is_starter_1_con,
				$parse_tokens_is_starter_1_str, Failure.fail_0);
	}
}
