package com.googlecode.valnovik.lang;

import java.util.HashMap;
import java.util.List;

/**
 * An atom, or the functor of a structure with arity arguments. There is one instance per name and
 * arity, so symbols compare by identity. The list terminator is the atom [].
 */
public final class SymbolTerm extends Term {
  private static final HashMap<List<Object>, SymbolTerm> symbols = new HashMap<>();

  private final String name;

  private SymbolTerm(String name) {
    this.name = name;
  }

  /**
   * Returns the atom of this name.
   */
  public static SymbolTerm intern(String name) {
    return intern(name, 0);
  }

  /**
   * Returns the symbol of this name and arity.
   */
  public static synchronized SymbolTerm intern(String name, int arity) {
    return symbols.computeIfAbsent(List.of(name, arity), key -> new SymbolTerm(name));
  }

  @Override
  public String toString() {
    return name;
  }
}
