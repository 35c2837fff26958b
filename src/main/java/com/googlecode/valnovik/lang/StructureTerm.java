/*
 * Represents a compound term as an interned functor and an argument array. Unification needs the
 * identical functor symbol, and since symbols are interned per name and arity, f/1 never matches
 * f/2. The arguments are then unified left to right. Copying sends every argument through the same
 * variable map, so a variable that occurs twice copies to one new variable.
 */
package com.googlecode.valnovik.lang;

import java.util.Map;
import java.util.StringJoiner;

/**
 * A compound term f(A1,...,An). Its functor is the symbol f of arity n.
 */
public final class StructureTerm extends Term {
  private final SymbolTerm functor;
  private final Term[] args;

  public StructureTerm(SymbolTerm functor, Term[] args) {
    this.functor = functor;
    this.args = args;
  }

  public SymbolTerm functor() {
    return functor;
  }

  public Term[] args() {
    return args;
  }

  @Override
  boolean unifyBound(Term t, Trail trail) {
    if (!(t instanceof StructureTerm) || ((StructureTerm) t).functor != functor) {
      return false;
    }
    // Stops at the first argument that fails; bindings made for earlier arguments stay on the
    // trail until backtracking undoes them.
    for (int i = 0; i < args.length; i++) {
      if (!args[i].unify(((StructureTerm) t).args[i], trail)) {
        return false;
      }
    }
    return true;
  }

  @Override
  Term copy(Prolog engine, Map<VariableTerm, Term> vars) {
    Term[] copies = new Term[args.length];
    for (int i = 0; i < args.length; i++) {
      copies[i] = args[i].copy(engine, vars);
    }
    return new StructureTerm(functor, copies);
  }

  @Override
  public String toString() {
    // Prints functor(a1,...,an) with no spaces, for example capital(france,paris).
    StringJoiner text = new StringJoiner(",", functor + "(", ")");
    for (Term arg : args) {
      text.add(arg.toString());
    }
    return text.toString();
  }
}
