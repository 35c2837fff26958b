/*
 * Handles any ':-'(G) directive that reaches it. It matches the neck, cuts, then looks up the
 * package recorded for this consult and calls G once, qualified by that package. Control runs as
 * clause/2 on the lookup, then once/1 on P:G, then cont.
 */
package com.googlecode.valnovik.builtin;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;
import com.googlecode.valnovik.lang.StructureTerm;
import com.googlecode.valnovik.lang.Term;
import com.googlecode.valnovik.lang.VariableTerm;

final class PRED_$consult_clause_1_11 extends Operation {
  @Override
  public Operation exec(Prolog engine) {
    Term a1 = engine.r1;
    Operation cont = engine.cont;
    Term a2;

    a1 = a1.dereference();
    
    if (a1 instanceof StructureTerm) {
      if (!PRED_$consult_clause_1.neck.equals(((StructureTerm)a1).functor())) {
        return engine.fail();
      }
      Term[] a1_v = ((StructureTerm)a1).args();
      a2 = a1_v[0];
    } else if (a1 instanceof VariableTerm) {
      a2 = new VariableTerm(engine);
      Term[] a1_v = { a2 };
      ((VariableTerm)a1).bind(new StructureTerm(PRED_$consult_clause_1.neck, a1_v),
                              engine.trail);
    } else {
      return engine.fail();
    }
    // The cut comes before the lookup, so if no package fact is found or G fails, later
    // alternatives for this term are not tried.
    engine.neckCut();

    Term a4 = new VariableTerm(engine);
    Term[] v5 = { a4 };
    // Builds the lookup 'com.googlecode.valnovik.builtin':'$consulted_package'(P). P is shared
    // with the goal term below.
    Term a5 = new StructureTerm(PRED_$consult_clause_1.consulted_package, v5);
    Term[] v6 = { PRED_$consult_clause_1.builtin_package, a5 };
    Term a6 = new StructureTerm(PRED_$consult_clause_1.colon_0, v6);
    // P:G, with P the same variable as in the lookup head; e.g. with a stored
    // '$consulted_package'(foo), ':- init' runs as once(foo:init).
    Term[] v7 = { a4, a2 };
    Term a7 = new StructureTerm(PRED_$consult_clause_1.colon_0, v7);

    Operation cont_2 = new PRED_once_1(a7, cont);

    // The second clause/2 argument, the stored body, is a fresh variable that nothing reads.
    // clause/2 runs first and once/1 is its continuation, so P is bound before P:G is called.
    return new PRED_clause_2(a6, new VariableTerm(engine), cont_2);
  } //exec
}
