package com.googlecode.valnovik.builtin;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;

/**
 * Unbound clause, on backtracking: tries clause 9, keeping var_9 as the alternative.
 */
final class PRED_$consult_clause_1_var_8 extends Operation {
  @Override
  public Operation exec(Prolog engine) {
    return engine.retry(PRED_$consult_clause_1.$consult_clause_1_9,
                        PRED_$consult_clause_1.$consult_clause_1_var_9);
  } //exec
}
