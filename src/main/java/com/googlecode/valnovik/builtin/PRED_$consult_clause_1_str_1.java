package com.googlecode.valnovik.builtin;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;

/**
 * Structure, on backtracking: tries clause 3, keeping str_2 as the alternative.
 */
final class PRED_$consult_clause_1_str_1 extends Operation {
  @Override
  public Operation exec(Prolog engine) {
    return engine.retry(PRED_$consult_clause_1.$consult_clause_1_3,
                        PRED_$consult_clause_1.$consult_clause_1_str_2);
  } //exec
}
