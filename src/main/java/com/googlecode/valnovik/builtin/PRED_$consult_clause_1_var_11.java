package com.googlecode.valnovik.builtin;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;

/**
 * Unbound clause, last alternative: drops the choice point and tries clause 12.
 */
final class PRED_$consult_clause_1_var_11 extends Operation {
  @Override
  public Operation exec(Prolog engine) {
    return engine.trust(PRED_$consult_clause_1.$consult_clause_1_12);
  } //exec
}
