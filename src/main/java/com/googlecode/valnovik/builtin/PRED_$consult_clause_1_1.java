/*
 * Matches the atom end_of_file, binding r1 to it if r1 is still unbound, then cuts and succeeds
 * with nothing else done.
 */
package com.googlecode.valnovik.builtin;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;
import com.googlecode.valnovik.lang.SymbolTerm;
import com.googlecode.valnovik.lang.Term;
import com.googlecode.valnovik.lang.VariableTerm;

final class PRED_$consult_clause_1_1 extends Operation {
  @Override
  public Operation exec(Prolog engine) {
    Term a1 = engine.r1;
    Operation cont = engine.cont;

    a1 = a1.dereference();
    
    // Any other atom fails before the cut, so other alternatives stay open.
    if (a1 instanceof SymbolTerm) {
      if (a1.equals(PRED_$consult_clause_1.end_of_file)) {
        engine.neckCut();
        return cont;
      }
      return engine.fail();
    }

    // The binding is recorded on the trail, so backtracking undoes it.
    if (a1 instanceof VariableTerm) {
      ((VariableTerm)a1).bind(PRED_$consult_clause_1.end_of_file, engine.trail);
      engine.neckCut();
      return cont;
    }

    return engine.fail();
  } //exec
}
