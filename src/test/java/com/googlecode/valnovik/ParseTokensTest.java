/*
 * Tests the token classifiers $parse_tokens_is_starter and $parse_tokens_is_terminator. Each is
 * called with bound tokens for a yes or no answer, then with an unbound token to enumerate every
 * token it accepts, in order.
 */
package com.googlecode.valnovik;

import static com.googlecode.valnovik.Terms.a;
import static com.googlecode.valnovik.Terms.all;
import static com.googlecode.valnovik.Terms.s;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.googlecode.valnovik.lang.IntegerTerm;
import com.googlecode.valnovik.lang.Prolog;
import com.googlecode.valnovik.lang.Term;
import com.googlecode.valnovik.lang.VariableTerm;

import java.util.List;
import org.junit.Test;

public class ParseTokensTest {
  private final Prolog engine = new Prolog();

  @Test
  public void startersAreOpeningBracketsAndValueTokens() {
    // Token structures count as starters whatever their inner arguments hold, even an unbound
    // variable.
    Term[] starters = { a("("), s("atom", a("foo")), s("var", new VariableTerm(engine), a("X")) };
    for (Term token : starters) {
      assertTrue(token.toString(), engine.call(s("$parse_tokens_is_starter", token)));
    }
    // A closing bracket, a bare atom and an integer are rejected.
    for (Term token : new Term[] { a(")"), a("foo"), new IntegerTerm(3) }) {
      assertFalse(token.toString(), engine.call(s("$parse_tokens_is_starter", token)));
    }
    Term t = new VariableTerm(engine);
    // Terms.all prints unbound variables as _. "(" and " (" are two distinct atoms, so both
    // appear.
    assertEquals(List.of("(", " (", "[", "{", "atom(_)", "number(_)", "var(_,_)", "string(_)"),
                 all(engine, s("$parse_tokens_is_starter", t), t));
  }

  @Test
  public void terminatorsAreClosingBracketsAndTheEnd() {
    assertTrue(engine.call(s("$parse_tokens_is_terminator", a(")"))));
    assertFalse(engine.call(s("$parse_tokens_is_terminator", a("("))));
    assertFalse(engine.call(s("$parse_tokens_is_terminator", new IntegerTerm(3))));
    Term t = new VariableTerm(engine);
    // Enumeration lists the closing brackets first and "." last.
    assertEquals(List.of(")", "]", "}", "."), all(engine, s("$parse_tokens_is_terminator", t), t));
  }
}
