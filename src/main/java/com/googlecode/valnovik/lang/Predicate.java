package com.googlecode.valnovik.lang;

/**
 * A call of a predicate with its arguments, and the continuation to run once it succeeds.
 */
public abstract class Predicate extends Operation {
  public Operation cont;

  /**
   * A predicate of one argument.
   */
  public abstract static class P1 extends Predicate {
    public Term arg1;
  }

  /**
   * A predicate of two arguments.
   */
  public abstract static class P2 extends Predicate {
    public Term arg1;
    public Term arg2;
  }
}
