package com.googlecode.valnovik.lang;

/**
 * An operation that fails: the run backtracks to the newest choice point.
 */
public final class Failure extends Operation {
  public static final Operation fail_0 = new Failure();

  @Override
  public Operation exec(Prolog engine) {
    return engine.fail();
  }
}
