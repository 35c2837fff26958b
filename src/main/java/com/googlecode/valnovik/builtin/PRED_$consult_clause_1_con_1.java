package com.googlecode.valnovik.builtin;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;

/**
 * Atom, last alternative: drops the choice point and consults the atom with clause 12.
 */
final class PRED_$consult_clause_1_con_1 extends Operation {
  @Override
  public Operation exec(Prolog engine) {
    return engine.trust(PRED_$consult_clause_1.$consult_clause_1_12);
  } //exec
}
