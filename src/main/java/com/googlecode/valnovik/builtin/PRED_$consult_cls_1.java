package com.googlecode.valnovik.builtin;

import com.googlecode.valnovik.exceptions.IllegalTypeException;
import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Predicate;
import com.googlecode.valnovik.lang.Prolog;
import com.googlecode.valnovik.lang.StructureTerm;
import com.googlecode.valnovik.lang.SymbolTerm;
import com.googlecode.valnovik.lang.Term;
import com.googlecode.valnovik.lang.VariableTerm;

/**
 * Adds a preprocessed clause (H :- B) after the other clauses of H's predicate in the consulted
 * package, the one that '$consulted_package'/1 names. A head that is neither an atom nor a
 * structure is a type error.
 */
final class PRED_$consult_cls_1 extends Predicate.P1 {
  public PRED_$consult_cls_1(Term a1, Operation cont) {
    arg1 = a1;
    this.cont = cont;
  }

  @Override
  public Operation exec(Prolog engine) {
    Term[] a1_v = ((StructureTerm)arg1.dereference()).args();
    Term head = a1_v[0].dereference();

    if (!(head instanceof SymbolTerm) && !(head instanceof StructureTerm)) {
      throw new IllegalTypeException("callable", head);
    }

    Term a2 = new VariableTerm(engine);
    Term[] v2 = { a2 };
    Term a3 = new StructureTerm(PRED_$consult_clause_1.consulted_package, v2);

    // Looks the consulted package P up first, then stores the clause in P.
    return engine.clause(PRED_$consult_clause_1.builtin_package, a3, new VariableTerm(engine),
                         new Operation() {
      @Override
      public Operation exec(Prolog engine) {
        engine.assertz((SymbolTerm)a2.dereference(), head, a1_v[1]);
        return cont;
      }
    });
  } //exec
}
