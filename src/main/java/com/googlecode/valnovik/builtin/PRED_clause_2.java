package com.googlecode.valnovik.builtin;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Predicate;
import com.googlecode.valnovik.lang.Prolog;
import com.googlecode.valnovik.lang.StructureTerm;
import com.googlecode.valnovik.lang.SymbolTerm;
import com.googlecode.valnovik.lang.Term;

/**
 * The builtin clause(Head, Body). Head is P:H, or H in package user. On backtracking it unifies a
 * fresh copy of each stored clause of H's predicate, in order, with Head and Body, and then fails.
 */
final class PRED_clause_2 extends Predicate.P2 {
  static final SymbolTerm user = SymbolTerm.intern("user");

  public PRED_clause_2(Term a1, Term a2, Operation cont) {
    arg1 = a1;
    arg2 = a2;
    this.cont = cont;
  }

  @Override
  public Operation exec(Prolog engine) {
    Term a1 = arg1.dereference();
    SymbolTerm pkg = user;

    if (a1 instanceof StructureTerm
        && PRED_$consult_clause_1.colon_0.equals(((StructureTerm)a1).functor())) {
      Term[] a1_v = ((StructureTerm)a1).args();
      pkg = (SymbolTerm)a1_v[0].dereference();
      a1 = a1_v[1];
    }

    return engine.clause(pkg, a1, arg2, cont);
  } //exec
}
