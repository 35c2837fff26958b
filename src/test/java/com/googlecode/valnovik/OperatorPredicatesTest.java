/*
 * Tests two operator helper builtins, collecting every solution with Terms.all. $op_specifier
 * relates an operator type atom to its class: prefix, infix or postfix. $op_atom_list turns a name
 * or a list of names into a list and has no solution for anything else.
 */
package com.googlecode.valnovik;

import static com.googlecode.valnovik.Terms.a;
import static com.googlecode.valnovik.Terms.all;
import static com.googlecode.valnovik.Terms.list;
import static com.googlecode.valnovik.Terms.s;
import static org.junit.Assert.assertEquals;

import com.googlecode.valnovik.lang.IntegerTerm;
import com.googlecode.valnovik.lang.Prolog;
import com.googlecode.valnovik.lang.Term;
import com.googlecode.valnovik.lang.VariableTerm;

import java.util.List;
import org.junit.Test;

public class OperatorPredicatesTest {
  private final Prolog engine = new Prolog();

  @Test
  public void opSpecifierRelatesEachTypeToItsClass() {
    Term t = new VariableTerm(engine);
    Term c = new VariableTerm(engine);
    assertEquals(List.of("infix"), all(engine, s("$op_specifier", a("xfx"), c), c));
    // With both arguments unbound, the seven pairs come back in this fixed order on backtracking.
    assertEquals(List.of("[fx,prefix]", "[fy,prefix]", "[xfx,infix]", "[xfy,infix]",
                         "[yfx,infix]", "[xf,postfix]", "[yf,postfix]"),
                 all(engine, s("$op_specifier", t, c), list(t, c)));
    // An unknown atom or an integer gives no solution instead of an error.
    assertEquals(List.of(), all(engine, s("$op_specifier", a("foo"), c), c));
    assertEquals(List.of(), all(engine, s("$op_specifier", new IntegerTerm(1), c), c));
  }

  @Test
  public void opAtomListTurnsAnAtomOrAListOfAtomsIntoAList() {
    Term l = new VariableTerm(engine);
    assertEquals(List.of("[abc]"), all(engine, s("$op_atom_list", a("abc"), l), l));
    assertEquals(List.of("[a,b]"), all(engine, s("$op_atom_list", list(a("a"), a("b")), l), l));
    // [] is already an empty list, so it comes back as itself, not wrapped as [[]].
    assertEquals(List.of("[]"), all(engine, s("$op_atom_list", a("[]"), l), l));
    // A list holding a non-atom, a structure and an integer each give no solution.
    Term[] refused = { list(a("a"), new IntegerTerm(1)), s("f", a("x")), new IntegerTerm(1) };
    for (Term op : refused) {
      assertEquals(List.of(), all(engine, s("$op_atom_list", op, l), l));
    }
  }
}
