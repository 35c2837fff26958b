/*
 * Checks two engine rules through builtins: a cut inside one call keeps the choice points of
 * earlier goals in the same conjunction, and a goal with no solution undoes its bindings.
 */
package com.googlecode.valnovik;

import static com.googlecode.valnovik.Terms.a;
import static com.googlecode.valnovik.Terms.all;
import static com.googlecode.valnovik.Terms.list;
import static com.googlecode.valnovik.Terms.s;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.googlecode.valnovik.lang.IntegerTerm;
import com.googlecode.valnovik.lang.Prolog;
import com.googlecode.valnovik.lang.Term;
import com.googlecode.valnovik.lang.VariableTerm;

import org.junit.Test;

public class EngineTest {
  private final Prolog engine = new Prolog();

  @Test
  public void aNeckCutRemovesOnlyTheChoicePointsOfItsOwnCall() {
    Term t = new VariableTerm(engine);
    Term goal = s(",", s("$op_specifier", t, new VariableTerm(engine)),
                  s("$consult_clause", a("end_of_file")));
    // All seven $op_specifier answers still come through, so consulting end_of_file cut none of
    // that goal's choice points.
    assertEquals(7, all(engine, goal, t).size());
  }

  @Test
  public void aGoalWithNoSolutionLeavesItsVariablesUnbound() {
    Term l = new VariableTerm(engine);
    assertFalse(engine.call(s("$op_atom_list", list(a("a"), new IntegerTerm(1)), l)));
    // Reaching noMore undoes the trail back to the start mark, so l is unbound again.
    assertEquals(l, l.dereference());
  }
}
