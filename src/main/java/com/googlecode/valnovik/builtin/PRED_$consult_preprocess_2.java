package com.googlecode.valnovik.builtin;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Predicate;
import com.googlecode.valnovik.lang.Prolog;
import com.googlecode.valnovik.lang.StructureTerm;
import com.googlecode.valnovik.lang.SymbolTerm;
import com.googlecode.valnovik.lang.Term;

/**
 * Brings a consulted clause to the form (H :- B): a clause with a body stays as it is, and any
 * other clause C becomes (C :- true).
 */
final class PRED_$consult_preprocess_2 extends Predicate.P2 {
  static final SymbolTerm neck_0 = SymbolTerm.intern(":-", 2);
  static final SymbolTerm true_0 = SymbolTerm.intern("true");

  public PRED_$consult_preprocess_2(Term a1, Term a2, Operation cont) {
    arg1 = a1;
    arg2 = a2;
    this.cont = cont;
  }

  @Override
  public Operation exec(Prolog engine) {
    Term a1 = arg1.dereference();

    if (!(a1 instanceof StructureTerm) || !neck_0.equals(((StructureTerm)a1).functor())) {
      Term[] a1_v = { a1, true_0 };
      a1 = new StructureTerm(neck_0, a1_v);
    }

    if (!a1.unify(arg2, engine.trail)) {
      return engine.fail();
    }
    return cont;
  } //exec
}
