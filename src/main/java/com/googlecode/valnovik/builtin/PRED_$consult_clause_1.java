/*
 * Starts a one-argument predicate that consumes one term read during a consult. The constructor
 * stores the term and its continuation. exec copies them into engine registers r1 and cont, then
 * dispatches on the dereferenced term's kind. The numbered clause operations each try one pattern
 * against r1: end_of_file, a ':-' directive naming module, package, import, dynamic, public,
 * meta_predicate, mode or block, any other ':-' directive, and a fallback that preprocesses the
 * term as a clause. Because exec hands its state over through the registers, the dispatch targets
 * can be shared static instances.
 */
package com.googlecode.valnovik.builtin;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Predicate;
import com.googlecode.valnovik.lang.Prolog;
import com.googlecode.valnovik.lang.SymbolTerm;
import com.googlecode.valnovik.lang.Term;

final class PRED_$consult_clause_1 extends Predicate.P1 {
  /**
   * Plain atom compared by _1 against the dereferenced term; a match ends processing of that term
   * with success.
   */
  static final SymbolTerm end_of_file = SymbolTerm.intern("end_of_file");
  /**
   * Interned with arity 1, so the functor checks match only the prefix directive form ':-'(G), and
   * a two-argument Head :- Body term fails them.
   */
  static final SymbolTerm neck = SymbolTerm.intern(":-", 1);
  /**
   * Arity 2: a module directive has a name plus a second argument that _2 binds but never reads.
   */
  static final SymbolTerm module_0 = SymbolTerm.intern("module", 2);
  static final SymbolTerm package_0 = SymbolTerm.intern("package", 1);
  static final SymbolTerm import_0 = SymbolTerm.intern("import", 1);
  static final SymbolTerm dynamic_0 = SymbolTerm.intern("dynamic", 1);
  static final SymbolTerm public_0 = SymbolTerm.intern("public", 1);
  static final SymbolTerm meta_predicate_0 = SymbolTerm.intern("meta_predicate", 1);
  static final SymbolTerm mode_0 = SymbolTerm.intern("mode", 1);
  static final SymbolTerm multifile_0 = SymbolTerm.intern("multifile", 1);
  static final SymbolTerm block = SymbolTerm.intern("block", 1);
  /**
   * Arity 2; _11 uses it twice: once to qualify the package lookup with builtin_package, and once
   * to build P:G from the found package and the directive goal.
   */
  static final SymbolTerm colon_0 = SymbolTerm.intern(":", 2);
  static final SymbolTerm builtin_package = SymbolTerm.intern("com.googlecode.valnovik.builtin");
  static final SymbolTerm consulted_package = SymbolTerm.intern("$consulted_package", 1);

  /**
   * Built once at class initialisation and shared by all calls of this predicate.
   */
  static final Operation $consult_clause_1_var = new PRED_$consult_clause_1_var();
  static final Operation $consult_clause_1_var_1 = new PRED_$consult_clause_1_var_1();
  static final Operation $consult_clause_1_var_2 = new PRED_$consult_clause_1_var_2();
  static final Operation $consult_clause_1_var_3 = new PRED_$consult_clause_1_var_3();
  static final Operation $consult_clause_1_var_4 = new PRED_$consult_clause_1_var_4();
  static final Operation $consult_clause_1_var_5 = new PRED_$consult_clause_1_var_5();
  static final Operation $consult_clause_1_var_6 = new PRED_$consult_clause_1_var_6();
  static final Operation $consult_clause_1_var_7 = new PRED_$consult_clause_1_var_7();
  static final Operation $consult_clause_1_var_8 = new PRED_$consult_clause_1_var_8();
  static final Operation $consult_clause_1_var_9 = new PRED_$consult_clause_1_var_9();
  static final Operation $consult_clause_1_var_10 = new PRED_$consult_clause_1_var_10();
  static final Operation $consult_clause_1_var_11 = new PRED_$consult_clause_1_var_11();
  static final Operation $consult_clause_1_con = new PRED_$consult_clause_1_con();
  static final Operation $consult_clause_1_con_1 = new PRED_$consult_clause_1_con_1();
  static final Operation $consult_clause_1_str = new PRED_$consult_clause_1_str();
  static final Operation $consult_clause_1_str_1 = new PRED_$consult_clause_1_str_1();
  static final Operation $consult_clause_1_str_2 = new PRED_$consult_clause_1_str_2();
  static final Operation $consult_clause_1_str_3 = new PRED_$consult_clause_1_str_3();
  static final Operation $consult_clause_1_str_4 = new PRED_$consult_clause_1_str_4();
  static final Operation $consult_clause_1_str_5 = new PRED_$consult_clause_1_str_5();
  static final Operation $consult_clause_1_str_6 = new PRED_$consult_clause_1_str_6();
  static final Operation $consult_clause_1_str_7 = new PRED_$consult_clause_1_str_7();
  static final Operation $consult_clause_1_str_8 = new PRED_$consult_clause_1_str_8();
  static final Operation $consult_clause_1_str_9 = new PRED_$consult_clause_1_str_9();
  static final Operation $consult_clause_1_str_10 = new PRED_$consult_clause_1_str_10();
  /**
   * _1 matches end_of_file, _2 to _8 and _10 each match one named directive, _11 any ':-'/1
   * directive, and _12 accepts any term; these read their input from r1 and cont as set by exec.
   */
  static final Operation $consult_clause_1_1 = new PRED_$consult_clause_1_1();
  static final Operation $consult_clause_1_2 = new PRED_$consult_clause_1_2();
  static final Operation $consult_clause_1_3 = new PRED_$consult_clause_1_3();
  static final Operation $consult_clause_1_4 = new PRED_$consult_clause_1_4();
  static final Operation $consult_clause_1_5 = new PRED_$consult_clause_1_5();
  static final Operation $consult_clause_1_6 = new PRED_$consult_clause_1_6();
  static final Operation $consult_clause_1_7 = new PRED_$consult_clause_1_7();
  static final Operation $consult_clause_1_8 = new PRED_$consult_clause_1_8();
  static final Operation $consult_clause_1_9 = new PRED_$consult_clause_1_9();
  static final Operation $consult_clause_1_10 = new PRED_$consult_clause_1_10();
  static final Operation $consult_clause_1_11 = new PRED_$consult_clause_1_11();
  static final Operation $consult_clause_1_12 = new PRED_$consult_clause_1_12();

  public PRED_$consult_clause_1(Term a1, Operation cont) {
    arg1 = a1;
    this.cont = cont;
  }

  @Override
  public Operation exec(Prolog engine) {
    // The clause operations read the term from r1 and the continuation from engine.cont, so both
    // must be set before dispatching.
    engine.r1 = arg1;
    engine.cont = cont;
    // Marks the choice point that engine.neckCut() in a matching clause body cuts back to, so that
    // a matched directive drops the later alternatives.
    engine.setB0();
    // Chooses one of six targets by the kind of r1. Three kinds go straight to _12, which
    // preprocesses the term as an ordinary clause with no directive check; the other three go to
    // the _var, _con and _str entries.
    return engine.switch_on_term($consult_clause_1_var,
                                 $consult_clause_1_12,
                                 $consult_clause_1_12,
                                 $consult_clause_1_con,
                                 $consult_clause_1_str,
                                 $consult_clause_1_12);
  } //exec
}
