package com.googlecode.valnovik.builtin;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Predicate;
import com.googlecode.valnovik.lang.Prolog;
import com.googlecode.valnovik.lang.Term;

/**
 * The builtin once(Goal): runs Goal through the engine's goal lookup and keeps only its first
 * solution.
 */
final class PRED_once_1 extends Predicate.P1 {
  public PRED_once_1(Term a1, Operation cont) {
    arg1 = a1;
    this.cont = cont;
  }

  @Override
  public Operation exec(Prolog engine) {
    engine.setB0();
    int b0 = engine.B0;

    // Once Goal succeeds, cuts the choice points it left, so backtracking never reaches it again.
    return engine.call(arg1, new Operation() {
      @Override
      public Operation exec(Prolog engine) {
        engine.cut(b0);
        return cont;
      }
    });
  } //exec
}
