package com.googlecode.valnovik.lang;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The engine: the registers and choice points that the predicate classes run on, the clause
 * database, and the start that runs a goal from Java and reads its answers.
 */
public class Prolog {
  private static final String BUILTIN = "com.googlecode.valnovik.builtin";
  private static final SymbolTerm COLON = SymbolTerm.intern(":", 2);
  private static final SymbolTerm COMMA = SymbolTerm.intern(",", 2);
  private static final SymbolTerm NECK = SymbolTerm.intern(":-", 2);
  private static final SymbolTerm TRUE = SymbolTerm.intern("true");
  private static final SymbolTerm USER = SymbolTerm.intern("user");

  /** The argument registers of the predicate being entered, and its continuation. */
  public Term r1;
  public Term r2;
  public Operation cont;
  public final Trail trail = new Trail();
  /** The height of the choice point stack at the entry of the current predicate. */
  public int B0;
  /** Numbers the variables, so that each prints with a name of its own. */
  int variables;

  private final ArrayList<ChoicePoint> choicePoints = new ArrayList<>();
  private final Map<SymbolTerm, Map<Term, List<Term>>> database = new HashMap<>();
  /** The continuation of a goal that call starts: reaching it ends the run with success. */
  private final Operation success = new Stop();
  /** What fail returns when no choice point is left: the run ends with no solution. */
  private final Operation noMore = new Stop();
  /** The trail's mark when the goal started, so that a goal with no solution binds nothing. */
  private int start;

  public Prolog() {
    // Clauses consulted before any module directive go to package user.
    Term[] args = { USER };
    Term fact = new StructureTerm(SymbolTerm.intern("$consulted_package", 1), args);
    assertz(SymbolTerm.intern(BUILTIN), fact, TRUE);
  }

  /**
   * Runs goal to its first solution. Returns false when it has none. Its variables then hold the
   * bindings of the solution.
   */
  public boolean call(Term goal) {
    choicePoints.clear();
    start = trail.mark();
    return run(call(goal, success));
  }

  /**
   * Backtracks into the goal of the last call for its next solution. Returns false when there is
   * none left.
   */
  public boolean redo() {
    return run(fail());
  }

  private boolean run(Operation next) {
    while (next != success && next != noMore) {
      next = next.exec(this);
    }
    if (next == noMore) {
      trail.undo(start);
    }
    return next == success;
  }

  /**
   * Returns the operation that runs goal and then goes on to cont. P:G runs G in package P, any
   * other goal runs in package user.
   */
  public Operation call(Term goal, Operation cont) {
    return call(goal, USER, cont);
  }

  /**
   * Finds what runs goal in pkg: true succeeds, (A, B) runs A and then B, f(A1,...,An) runs the
   * builtin class PRED_f_n when there is one, or else the clauses of f/n stored in pkg.
   */
  private Operation call(Term goal, SymbolTerm pkg, Operation cont) {
    goal = goal.dereference();
    Term[] args = {};
    Term functor = goal;
    if (goal instanceof StructureTerm) {
      args = ((StructureTerm) goal).args();
      functor = ((StructureTerm) goal).functor();
      if (functor == COLON) {
        return call(args[1], (SymbolTerm) args[0].dereference(), cont);
      }
      if (functor == COMMA) {
        return call(args[0], pkg, later(args[1], pkg, cont));
      }
    } else if (goal == TRUE) {
      return cont;
    } else if (!(goal instanceof SymbolTerm)) {
      return fail();
    }
    Operation builtin = builtin(functor.toString(), args, cont);
    if (builtin != null) {
      return builtin;
    }
    Term body = new VariableTerm(this);
    return clause(pkg, goal, body, later(body, pkg, cont));
  }

  /**
   * Makes the builtin class PRED_name_n with the n arguments and the continuation, or returns null
   * when there is no such class.
   */
  private static Operation builtin(String name, Term[] args, Operation cont) {
    Class<?>[] types = new Class<?>[args.length + 1];
    Arrays.fill(types, Term.class);
    types[args.length] = Operation.class;
    Object[] values = Arrays.copyOf(args, args.length + 1, Object[].class);
    values[args.length] = cont;
    try {
      String className = BUILTIN + ".PRED_" + name + "_" + args.length;
      Constructor<?> constructor = Class.forName(className).getDeclaredConstructor(types);
      constructor.setAccessible(true);
      return (Operation) constructor.newInstance(values);
    } catch (ReflectiveOperationException e) {
      return null;
    }
  }

  /**
   * An operation that runs goal in pkg once the run reaches it.
   */
  private Operation later(Term goal, SymbolTerm pkg, Operation cont) {
    return new Operation() {
      @Override
      public Operation exec(Prolog engine) {
        return call(goal, pkg, cont);
      }
    };
  }

  /**
   * Adds the clause (head :- body) as a copy, after the other clauses of head's predicate in pkg.
   */
  public void assertz(SymbolTerm pkg, Term head, Term body) {
    Term[] args = { head, body };
    clauses(pkg, head).add(copy(new StructureTerm(NECK, args)));
  }

  /**
   * Removes every clause of the predicate of this functor from pkg.
   */
  public void retractAll(SymbolTerm pkg, SymbolTerm functor) {
    clauses(pkg, functor).clear();
  }

  /**
   * Tries the clauses of head's predicate in pkg in order, one more on each backtracking: a fresh
   * copy of the clause is unified with (head :- body) and the run goes on to cont. When none is
   * left, it fails.
   */
  public Operation clause(SymbolTerm pkg, Term head, Term body, Operation cont) {
    Term[] args = { head, body };
    Term[] stored = clauses(pkg, head).toArray(new Term[0]);
    return new Clauses(stored, new StructureTerm(NECK, args), cont).first();
  }

  /**
   * The stored clauses of head's predicate in pkg.
   */
  private List<Term> clauses(SymbolTerm pkg, Term head) {
    return database.computeIfAbsent(pkg, p -> new HashMap<>())
        .computeIfAbsent(key(head), k -> new ArrayList<>());
  }

  /**
   * What a term is looked up by, in the clause database and in switch_on_hash: the dereferenced
   * term itself, or the functor of a structure.
   */
  private static Term key(Term t) {
    t = t.dereference();
    return t instanceof StructureTerm ? ((StructureTerm) t).functor() : t;
  }

  private Term copy(Term t) {
    return t.copy(this, new HashMap<>());
  }

  /**
   * The alternatives of a clause lookup: each tries the next stored clause, and the last one
   * removes the choice point.
   */
  private final class Clauses extends Operation {
    private final Term[] stored;
    private final Term pattern;
    private final Operation cont;
    private int next = 1;

    Clauses(Term[] stored, Term pattern, Operation cont) {
      this.stored = stored;
      this.pattern = pattern;
      this.cont = cont;
    }

    Operation first() {
      if (stored.length == 0) {
        return fail();
      }
      return stored.length == 1 ? attempt(stored[0]) : jtry1(attempt(stored[0]), this);
    }

    @Override
    public Operation exec(Prolog engine) {
      Operation attempt = attempt(stored[next++]);
      return next < stored.length ? retry(attempt, this) : trust(attempt);
    }

    private Operation attempt(Term clause) {
      return new Operation() {
        @Override
        public Operation exec(Prolog engine) {
          return copy(clause).unify(pattern, trail) ? cont : fail();
        }
      };
    }
  }

  /**
   * Pushes a choice point that saves r1, cont, B0 and the trail's mark, with next as its
   * alternative, and returns clause.
   */
  public Operation jtry1(Operation clause, Operation next) {
    choicePoints.add(new ChoicePoint(r1, null, next));
    return clause;
  }

  /**
   * As jtry1, and saves r2 too.
   */
  public Operation jtry2(Operation clause, Operation next) {
    choicePoints.add(new ChoicePoint(r1, r2, next));
    return clause;
  }

  /**
   * Restores the state saved in the newest choice point, makes next its alternative and returns
   * clause.
   */
  public Operation retry(Operation clause, Operation next) {
    restore().next = next;
    return clause;
  }

  /**
   * Restores the state saved in the newest choice point, removes it and returns clause.
   */
  public Operation trust(Operation clause) {
    restore();
    choicePoints.remove(choicePoints.size() - 1);
    return clause;
  }

  private ChoicePoint restore() {
    ChoicePoint newest = choicePoints.get(choicePoints.size() - 1);
    trail.undo(newest.mark);
    r1 = newest.r1;
    r2 = newest.r2;
    cont = newest.cont;
    B0 = newest.b0;
    return newest;
  }

  /**
   * Returns the alternative of the newest choice point; when none is left, the run ends with no
   * solution.
   */
  public Operation fail() {
    return choicePoints.isEmpty() ? noMore : choicePoints.get(choicePoints.size() - 1).next;
  }

  /**
   * Records the current height of the choice point stack in B0.
   */
  public void setB0() {
    B0 = choicePoints.size();
  }

  /**
   * Removes the choice points above B0.
   */
  public void neckCut() {
    cut(B0);
  }

  /**
   * Removes the choice points above height n.
   */
  public void cut(int n) {
    while (choicePoints.size() > n) {
      choicePoints.remove(choicePoints.size() - 1);
    }
  }

  /**
   * Returns the operation for the kind of the dereferenced r1. This engine has no float terms, so
   * the float operation is never returned.
   */
  public Operation switch_on_term(Operation var, Operation integer, Operation floating,
                                  Operation atom, Operation structure, Operation list) {
    Term t = r1.dereference();
    if (t instanceof VariableTerm) {
      return var;
    }
    if (t instanceof IntegerTerm) {
      return integer;
    }
    if (t instanceof SymbolTerm) {
      return atom;
    }
    return t instanceof StructureTerm ? structure : list;
  }

  /**
   * Looks the dereferenced r1 up in the map, an atom as itself and a structure by its functor, and
   * returns otherwise when it is not there.
   */
  public Operation switch_on_hash(Map<Term, Operation> map, Operation otherwise) {
    return map.getOrDefault(key(r1), otherwise);
  }

  /**
   * The state to go back to on backtracking, and the alternative to run then.
   */
  private final class ChoicePoint {
    final Term r1;
    final Term r2;
    final Operation cont = Prolog.this.cont;
    final int b0 = B0;
    final int mark = trail.mark();
    Operation next;

    ChoicePoint(Term r1, Term r2, Operation next) {
      this.r1 = r1;
      this.r2 = r2;
      this.next = next;
    }
  }

  /**
   * An operation at which the run stops.
   */
  private static final class Stop extends Operation {
    @Override
    public Operation exec(Prolog engine) {
      return this;
    }
  }
}
