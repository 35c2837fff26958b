/*
 * Tests $consult_clause by consulting clause terms one at a time through Prolog.call, then
 * querying the result with clause/2 and with ordinary goals. Package and import directives are
 * checked through the facts they leave in the builtin package. Each test gets a fresh engine, so
 * clauses consulted in one test are not seen by another.
 */
package com.googlecode.valnovik;

import static com.googlecode.valnovik.Terms.a;
import static com.googlecode.valnovik.Terms.all;
import static com.googlecode.valnovik.Terms.list;
import static com.googlecode.valnovik.Terms.s;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.googlecode.valnovik.exceptions.IllegalTypeException;
import com.googlecode.valnovik.lang.IntegerTerm;
import com.googlecode.valnovik.lang.Prolog;
import com.googlecode.valnovik.lang.Term;
import com.googlecode.valnovik.lang.VariableTerm;

import java.util.List;
import org.junit.Test;

public class ConsultClauseTest {
  private static final String BUILTIN = "com.googlecode.valnovik.builtin";
  private final Prolog engine = new Prolog();

  /**
   * Asks only for the first solution; false means the consult goal had no solution.
   */
  private boolean consult(Term clause) {
    return engine.call(s("$consult_clause", clause));
  }

  /**
   * Lists, over all solutions, the argument of each name/1 fact stored in the builtin package.
   */
  private List<String> builtinFact(String name) {
    Term x = new VariableTerm(engine);
    return all(engine, s("clause", s(":", a(BUILTIN), s(name, x)), new VariableTerm(engine)), x);
  }

  @Test
  public void consultsAModuleWithFactsAndARuleThenRunsADirective() {
    Term x = new VariableTerm(engine);
    // Consulted in order: the module directive comes first so the facts and the rule land in geo,
    // and the last item is a directive whose goal is run.
    Term[] clauses = {
      s(":-", s("module", a("geo"), a("[]"))),
      s("capital", a("france"), a("paris")),
      s("capital", a("italy"), a("rome")),
      s(":-", s("big", x), s("capital", x, new VariableTerm(engine))),
      s(":-", s("big", a("france"))),
    };
    for (Term clause : clauses) {
      assertTrue(clause.toString(), consult(clause));
    }
    // Only geo is left, so the module directive replaces the user entry that the engine
    // constructor stored instead of adding a second one.
    assertEquals(List.of("geo"), builtinFact("$consulted_package"));
    Term c = new VariableTerm(engine);
    Term t = new VariableTerm(engine);
    Term b = new VariableTerm(engine);
    // Each fact comes back with body true, in the order it was consulted.
    assertEquals(List.of("[france,paris,true]", "[italy,rome,true]"),
                 all(engine, s("clause", s(":", a("geo"), s("capital", c, t)), b), list(c, t, b)));
    // geo:Goal runs in package geo, where the facts were stored.
    assertEquals(List.of("rome"), all(engine, s(":", a("geo"), s("capital", a("italy"), t)), t));
  }

  @Test
  public void recordsPackageAndImportDirectivesAndIgnoresDeclarations() {
    assertTrue(consult(s(":-", s("package", a("geo2")))));
    assertEquals(List.of("geo2"), builtinFact("$consulted_package"));
    assertTrue(consult(s(":-", s("import", a("lists")))));
    assertEquals(List.of("lists"), builtinFact("$consulted_import"));
    Term spec = s("/", a("foo"), new IntegerTerm(1));
    for (String name : List.of("dynamic", "public", "meta_predicate", "mode", "multifile",
                               "block")) {
      assertTrue(name, consult(s(":-", s(name, spec))));
    }
    Term d = new VariableTerm(engine);
    // No (:- D) clause was stored in geo2, so directives are run or recorded, not kept as clauses.
    assertEquals(List.of(), all(engine, s("clause", s(":", a("geo2"), s(":-", d)), a("true")), d));
  }

  @Test
  public void runsADirectiveGoalOnceAndFailsWhenItFails() {
    assertTrue(consult(s("capital", a("france"), a("paris"))));
    assertTrue(consult(s("capital", a("italy"), a("rome"))));
    // A directive goal with no solution makes the consult itself fail.
    assertFalse(consult(s(":-", s("capital", a("spain"), new VariableTerm(engine)))));
    Term c = new VariableTerm(engine);
    assertTrue(consult(s(":-", s("capital", c, new VariableTerm(engine)))));
    // The directive took only the first capital, and redo finds nothing more, so its goal ran
    // once.
    assertEquals("france", c.toString());
    assertFalse(engine.redo());
  }

  @Test
  public void stopsAtEndOfFileAndRefusesANonCallableClause() {
    assertTrue(consult(a("end_of_file")));
    assertFalse("end_of_file is also consulted as a fact", engine.redo());
    Term clause = new VariableTerm(engine);
    // An unbound clause is bound to end_of_file.
    assertTrue(consult(clause));
    assertEquals("end_of_file", clause.toString());
    // A clause that is not callable throws rather than failing.
    assertThrows(IllegalTypeException.class, () -> consult(new IntegerTerm(42)));
  }
}
