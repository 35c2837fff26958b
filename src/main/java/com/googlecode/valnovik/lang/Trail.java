package com.googlecode.valnovik.lang;

import java.util.ArrayList;

/**
 * Records each binding, so that backtracking can undo the bindings made since a mark.
 */
public final class Trail {
  private final ArrayList<VariableTerm> bound = new ArrayList<>();

  void push(VariableTerm variable) {
    bound.add(variable);
  }

  int mark() {
    return bound.size();
  }

  /**
   * Unbinds the variables bound since the mark, newest first.
   */
  void undo(int mark) {
    while (bound.size() > mark) {
      bound.remove(bound.size() - 1).value = null;
    }
  }
}
