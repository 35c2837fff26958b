/*
 * Represents one list cell. Unification matches the two cars and then the two cdrs, recursing down
 * the tail. Copying rebuilds both halves with fresh variables that share one map. Printing walks
 * the chain of cells into Prolog list text.
 */
package com.googlecode.valnovik.lang;

import java.util.Map;

/**
 * A list cell [Car|Cdr]. A proper list ends with the atom [].
 */
public final class ListTerm extends Term {
  private final Term car;
  private final Term cdr;

  public ListTerm(Term car, Term cdr) {
    this.car = car;
    this.cdr = cdr;
  }

  public Term car() {
    return car;
  }

  public Term cdr() {
    return cdr;
  }

  @Override
  boolean unifyBound(Term t, Trail trail) {
    return t instanceof ListTerm && car.unify(((ListTerm) t).car, trail)
        && cdr.unify(((ListTerm) t).cdr, trail);
  }

  @Override
  Term copy(Prolog engine, Map<VariableTerm, Term> vars) {
    return new ListTerm(car.copy(engine, vars), cdr.copy(engine, vars));
  }

  @Override
  public String toString() {
    StringBuilder text = new StringBuilder("[").append(car);
    // Each tail is dereferenced, so a tail bound through variables still prints as items: [a|T]
    // with T bound to [b] prints [a,b].
    Term rest = cdr.dereference();
    for (; rest instanceof ListTerm; rest = ((ListTerm) rest).cdr.dereference()) {
      text.append(',').append(((ListTerm) rest).car);
    }
    // Any end other than the interned [] atom follows a bar, so an unbound tail prints as [a|_7].
    if (rest != SymbolTerm.intern("[]")) {
      text.append('|').append(rest);
    }
    return text.append(']').toString();
  }
}
