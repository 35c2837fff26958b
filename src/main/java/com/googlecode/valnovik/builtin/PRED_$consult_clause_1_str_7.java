package com.googlecode.valnovik.builtin;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;

/**
 * Structure, on backtracking: tries clause 9, keeping str_8 as the alternative.
 */
final class PRED_$consult_clause_1_str_7 extends Operation {
  @Override
  public Operation exec(Prolog engine) {
    return engine.retry(PRED_$consult_clause_1.$consult_clause_1_9,
                        PRED_$consult_clause_1.$consult_clause_1_str_8);
  } //exec
}
