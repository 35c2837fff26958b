package com.googlecode.valnovik.builtin;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;

/**
 * Unbound clause: tries clause 1 first, keeping var_1 as the alternative.
 */
final class PRED_$consult_clause_1_var extends Operation {
  @Override
  public Operation exec(Prolog engine) {
    return engine.jtry1(PRED_$consult_clause_1.$consult_clause_1_1,
                        PRED_$consult_clause_1.$consult_clause_1_var_1);
  } //exec
}
