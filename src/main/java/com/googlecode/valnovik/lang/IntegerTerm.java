/*
 * Holds an int that unifies only with another IntegerTerm of equal value, copies as itself and
 * prints in decimal.
 */
package com.googlecode.valnovik.lang;

/**
 * An integer.
 */
public final class IntegerTerm extends Term {
  private final int value;

  public IntegerTerm(int value) {
    this.value = value;
  }

  @Override
  boolean unifyBound(Term t, Trail trail) {
    return t instanceof IntegerTerm && ((IntegerTerm) t).value == value;
  }

  @Override
  public String toString() {
    return Integer.toString(value);
  }
}
