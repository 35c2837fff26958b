package com.googlecode.valnovik.builtin;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Predicate;
import com.googlecode.valnovik.lang.Prolog;
import com.googlecode.valnovik.lang.StructureTerm;
import com.googlecode.valnovik.lang.SymbolTerm;
import com.googlecode.valnovik.lang.Term;

/**
 * Records Spec as a consulted import: adds the fact '$consulted_import'(Spec) to the builtin
 * package, after the earlier ones.
 */
final class PRED_$assert_consulted_import_1 extends Predicate.P1 {
  static final SymbolTerm consulted_import = SymbolTerm.intern("$consulted_import", 1);

  public PRED_$assert_consulted_import_1(Term a1, Operation cont) {
    arg1 = a1;
    this.cont = cont;
  }

  @Override
  public Operation exec(Prolog engine) {
    Term[] a1_v = { arg1 };

    engine.assertz(PRED_$consult_clause_1.builtin_package,
                   new StructureTerm(consulted_import, a1_v),
                   PRED_$consult_preprocess_2.true_0);
    return cont;
  } //exec
}
