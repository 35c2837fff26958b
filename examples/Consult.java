/*
 * Consults eight clause terms one at a time through '$consult_clause'/1 and prints whether each is
 * accepted. It then backtracks through clause/2 answers for geo:capital(C, T), printing each
 * binding, and through '$op_specifier'/2 answers. Last, it converts an atom and a list to operator
 * lists with '$op_atom_list'/2.
 */
import com.googlecode.valnovik.lang.ListTerm;
import com.googlecode.valnovik.lang.Prolog;
import com.googlecode.valnovik.lang.StructureTerm;
import com.googlecode.valnovik.lang.SymbolTerm;
import com.googlecode.valnovik.lang.Term;
import com.googlecode.valnovik.lang.VariableTerm;

/**
 * Consults a few clauses one '$consult_clause'/1 call each, then asks clause/2, '$op_specifier'/2
 * and '$op_atom_list'/2. From the project root:
 * mvn -B -q compile && java -cp target/classes examples/Consult.java
 */
public class Consult {
  static SymbolTerm a(String name) {
    return SymbolTerm.intern(name);
  }

  /**
   * The functor's arity is the argument count, so s("capital", a, b) builds capital/2.
   */
  static Term s(String name, Term... args) {
    return new StructureTerm(SymbolTerm.intern(name, args.length), args);
  }

  public static void main(String[] args) {
    Prolog engine = new Prolog();
    Term x = new VariableTerm(engine);
    Term[] clauses = {
      s(":-", s("module", a("geo"), a("[]"))),
      s("capital", a("france"), a("paris")),
      s("capital", a("italy"), a("rome")),
      s("capital", a("spain"), a("madrid")),
      s(":-", s("big", x), s("capital", x, new VariableTerm(engine))),
      s(":-", s("big", a("italy"))),
      s(":-", s("big", a("peru"))),
      a("end_of_file"),
    };
    for (Term clause : clauses) {
      // The text is taken before the call, so the printed clause is the one passed in, even if the
      // call binds its variables.
      String text = clause.toString();
      boolean accepted = engine.call(s("$consult_clause", clause));
      System.out.println("consult " + text + ": " + (accepted ? "accepted" : "refused"));
    }

    Term c = new VariableTerm(engine);
    Term t = new VariableTerm(engine);
    Term b = new VariableTerm(engine);
    Term head = s("capital", c, t);
    // call yields the first answer and each redo the next, until it returns false.
    for (boolean found = engine.call(s("clause", s(":", a("geo"), head), b)); found;
         found = engine.redo()) {
      System.out.println("clause(geo:" + head + ", " + b + ")");
    }

    for (boolean found = engine.call(s("$op_specifier", t, c)); found; found = engine.redo()) {
      System.out.println("'$op_specifier'(" + t + ", " + c + ")");
    }

    // The second operand is the list [+, -], built from two cells that end in [].
    for (Term op : new Term[] { a("+"), new ListTerm(a("+"), new ListTerm(a("-"), a("[]"))) }) {
      Term l = new VariableTerm(engine);
      boolean found = engine.call(s("$op_atom_list", op, l));
      System.out.println("'$op_atom_list'(" + op + ", L): " + (found ? "L = " + l : "no"));
    }
  }
}
