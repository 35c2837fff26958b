package com.googlecode.valnovik.builtin;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;

/**
 * Structure: tries clause 2 first, keeping str_1 as the alternative.
 */
final class PRED_$consult_clause_1_str extends Operation {
  @Override
  public Operation exec(Prolog engine) {
    return engine.jtry1(PRED_$consult_clause_1.$consult_clause_1_2,
                        PRED_$consult_clause_1.$consult_clause_1_str_1);
  } //exec
}
