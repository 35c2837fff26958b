package com.googlecode.valnovik;

import com.googlecode.valnovik.lang.ListTerm;
import com.googlecode.valnovik.lang.Prolog;
import com.googlecode.valnovik.lang.StructureTerm;
import com.googlecode.valnovik.lang.SymbolTerm;
import com.googlecode.valnovik.lang.Term;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds goal terms and collects answers, as a Java caller of the engine does.
 */
final class Terms {
  private Terms() {
  }

  static SymbolTerm a(String name) {
    return SymbolTerm.intern(name);
  }

  static Term s(String name, Term... args) {
    return new StructureTerm(SymbolTerm.intern(name, args.length), args);
  }

  static Term list(Term... items) {
    Term list = a("[]");
    for (int i = items.length - 1; i >= 0; i--) {
      list = new ListTerm(items[i], list);
    }
    return list;
  }

  /**
   * Runs goal and backtracks into it until it has no solution left. Returns the answer term as
   * text for each solution, with every unbound variable written as _.
   */
  static List<String> all(Prolog engine, Term goal, Term answer) {
    List<String> answers = new ArrayList<>();
    for (boolean found = engine.call(goal); found; found = engine.redo()) {
      answers.add(answer.toString().replaceAll("_\\d+", "_"));
    }
    return answers;
  }
}
