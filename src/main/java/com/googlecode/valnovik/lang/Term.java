package com.googlecode.valnovik.lang;

import java.util.Map;

/**
 * A Prolog term. Unification binds variables on a trail, so that backtracking can undo the
 * bindings. A term prints as Prolog text.
 */
public abstract class Term {
  /**
   * Follows bound variables to the term they stand for. Any other term is itself.
   */
  public Term dereference() {
    return this;
  }

  /**
   * Unifies this term with t, recording each binding on the trail. Returns false when the two
   * cannot be made equal; bindings made before that stay on the trail for backtracking to undo.
   */
  public boolean unify(Term t, Trail trail) {
    Term a = dereference();
    Term b = t.dereference();
    if (a == b) {
      return true;
    }
    if (a instanceof VariableTerm) {
      ((VariableTerm) a).bind(b, trail);
      return true;
    }
    if (b instanceof VariableTerm) {
      ((VariableTerm) b).bind(a, trail);
      return true;
    }
    return a.unifyBound(b, trail);
  }

  /**
   * Unifies two different dereferenced terms, neither a variable. An atom equals only itself.
   */
  boolean unifyBound(Term t, Trail trail) {
    return false;
  }

  /**
   * Copies this term with new variables of the engine, the same new variable for each old one.
   */
  Term copy(Prolog engine, Map<VariableTerm, Term> vars) {
    return this;
  }
}
