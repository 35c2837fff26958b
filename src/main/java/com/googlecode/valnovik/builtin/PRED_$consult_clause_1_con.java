package com.googlecode.valnovik.builtin;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;

/**
 * Atom: tries clause 1 (end_of_file) first, keeping con_1 as the alternative.
 */
final class PRED_$consult_clause_1_con extends Operation {
  @Override
  public Operation exec(Prolog engine) {
    return engine.jtry1(PRED_$consult_clause_1.$consult_clause_1_1,
                        PRED_$consult_clause_1.$consult_clause_1_con_1);
  } //exec
}
