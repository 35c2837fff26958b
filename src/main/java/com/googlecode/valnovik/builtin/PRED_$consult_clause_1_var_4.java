package com.googlecode.valnovik.builtin;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;

/**
 * Unbound clause, on backtracking: tries clause 5, keeping var_5 as the alternative.
 */
final class PRED_$consult_clause_1_var_4 extends Operation {
  @Override
  public Operation exec(Prolog engine) {
    return engine.retry(PRED_$consult_clause_1.$consult_clause_1_5,
                        PRED_$consult_clause_1.$consult_clause_1_var_5);
  } //exec
}
