/*
 * Matches ':-' module(P, _) and records P by calling $assert_consulted_package_1, the same step a
 * package directive takes. For example, ':- module(foo, [bar/1])' yields P = foo, and the export
 * list in the second argument is ignored.
 */
package com.googlecode.valnovik.builtin;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;
import com.googlecode.valnovik.lang.StructureTerm;
import com.googlecode.valnovik.lang.Term;
import com.googlecode.valnovik.lang.VariableTerm;

final class PRED_$consult_clause_1_2 extends Operation {
  @Override
  public Operation exec(Prolog engine) {
    Term a1 = engine.r1;
    Operation cont = engine.cont;
    Term a1_1;
    Term a1_1_1;

    a1 = a1.dereference();
    
    if (a1 instanceof StructureTerm) {
      if (!PRED_$consult_clause_1.neck.equals(((StructureTerm)a1).functor())) {
        return engine.fail();
      }
      Term[] a1_v = ((StructureTerm)a1).args();
      a1_1 = a1_v[0];
    } else if (a1 instanceof VariableTerm) {
      a1_1 = new VariableTerm(engine);
      Term[] a1_v = { a1_1 };
      ((VariableTerm)a1).bind(new StructureTerm(PRED_$consult_clause_1.neck, a1_v),
                              engine.trail);
    } else {
      return engine.fail();
    }

    // Dereferenced again because the goal taken from inside the compound may be a variable bound
    // through a chain of references.
    a1_1 = a1_1.dereference();

    if (a1_1 instanceof StructureTerm) {
      if (!PRED_$consult_clause_1.module_0.equals(((StructureTerm)a1_1).functor())) {
        return engine.fail();
      }
      Term[] a1_1_v = ((StructureTerm)a1_1).args();
      a1_1_1 = a1_1_v[0];
    } else if (a1_1 instanceof VariableTerm) {
      // An unbound goal becomes module(P, _) with two fresh variables, since module_0 has arity 2;
      // only P is passed on.
      a1_1_1 = new VariableTerm(engine);
      Term[] a1_1_v = { a1_1_1, new VariableTerm(engine) };
      ((VariableTerm)a1_1).bind(new StructureTerm(PRED_$consult_clause_1.module_0, a1_1_v),
                                engine.trail);
    } else {
      return engine.fail();
    }

    // The cut comes after both head checks and before recording the package, so a term that fails
    // either check leaves the other alternatives open.
    engine.neckCut();

    return new PRED_$assert_consulted_package_1(a1_1_1, cont);
  } //exec
}
