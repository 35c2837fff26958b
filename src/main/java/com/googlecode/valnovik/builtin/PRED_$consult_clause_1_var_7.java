package com.googlecode.valnovik.builtin;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;

/**
 * Unbound clause, on backtracking: tries clause 8, keeping var_8 as the alternative.
 */
final class PRED_$consult_clause_1_var_7 extends Operation {
  @Override
  public Operation exec(Prolog engine) {
    return engine.retry(PRED_$consult_clause_1.$consult_clause_1_8,
                        PRED_$consult_clause_1.$consult_clause_1_var_8);
  } //exec
}
