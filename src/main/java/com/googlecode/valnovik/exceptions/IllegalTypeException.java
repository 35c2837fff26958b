package com.googlecode.valnovik.exceptions;

import com.googlecode.valnovik.lang.Term;

/**
 * Thrown when a term is not of the type that a predicate needs, such as a clause head that is not
 * callable.
 */
public class IllegalTypeException extends RuntimeException {
  public IllegalTypeException(String type, Term culprit) {
    super("type_error(" + type + ", " + culprit + ")");
  }
}
