package com.googlecode.valnovik.lang;

import java.util.Map;

/**
 * A logic variable. Once bound it stands for its value until backtracking undoes the binding.
 */
public final class VariableTerm extends Term {
  Term value;
  private final int number;

  public VariableTerm(Prolog engine) {
    number = ++engine.variables;
  }

  /**
   * Binds this unbound variable to t and records the binding on the trail.
   */
  public void bind(Term t, Trail trail) {
    value = t;
    trail.push(this);
  }

  @Override
  public Term dereference() {
    return value == null ? this : value.dereference();
  }

  @Override
  Term copy(Prolog engine, Map<VariableTerm, Term> vars) {
    if (value != null) {
      return value.copy(engine, vars);
    }
    return vars.computeIfAbsent(this, old -> new VariableTerm(engine));
  }

  @Override
  public String toString() {
    return value == null ? "_" + number : value.toString();
  }
}
