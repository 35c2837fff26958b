/*
 * Replaces the builtin package's '$consulted_package'/1 fact with '$consulted_package'(P), then
 * continues.
 */
package com.googlecode.valnovik.builtin;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Predicate;
import com.googlecode.valnovik.lang.Prolog;
import com.googlecode.valnovik.lang.StructureTerm;
import com.googlecode.valnovik.lang.Term;

/**
 * Records P as the consulted package: the '$consulted_package'/1 fact of the builtin package is
 * replaced by '$consulted_package'(P).
 */
final class PRED_$assert_consulted_package_1 extends Predicate.P1 {
  public PRED_$assert_consulted_package_1(Term a1, Operation cont) {
    arg1 = a1;
    this.cont = cont;
  }

  @Override
  public Operation exec(Prolog engine) {
    Term[] a1_v = { arg1 };

    // Every earlier fact is removed first, so a later lookup of the consulted package finds P
    // alone and no older package.
    engine.retractAll(PRED_$consult_clause_1.builtin_package,
                      PRED_$consult_clause_1.consulted_package);
    engine.assertz(PRED_$consult_clause_1.builtin_package,
                   new StructureTerm(PRED_$consult_clause_1.consulted_package, a1_v),
                   PRED_$consult_preprocess_2.true_0);
    return cont;
  } //exec
}
