/*
 * Fallback for any term: preprocesses r1 into a fresh variable and passes the result to
 * $consult_cls_1, with no type test and no cut.
 */
package com.googlecode.valnovik.builtin;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;
import com.googlecode.valnovik.lang.Term;
import com.googlecode.valnovik.lang.VariableTerm;

final class PRED_$consult_clause_1_12 extends Operation {
  @Override
  public Operation exec(Prolog engine) {
    Term a1 = engine.r1;
    Operation cont = engine.cont;
    Term a1_1;

    // Receives the output of the preprocess step and is the input of $consult_cls_1; building the
    // chain this way makes preprocessing run first.
    a1_1 = new VariableTerm(engine);
    Operation cont_1 = new PRED_$consult_cls_1(a1_1, cont);

    return new PRED_$consult_preprocess_2(a1, a1_1, cont_1);
  } //exec
}
