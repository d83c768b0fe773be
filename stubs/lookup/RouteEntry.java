// Stand-in for the deep-link router library (not served): a route expression such as
// "/reksa/product/<product_id>" and the action that handles the links it matches. Entries are
// equal when their expressions are; literal expressions sort before those with variables.
package lookup;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.Regex;
import neuro.PatternCompiler;

public final class RouteEntry implements Comparable<RouteEntry> {
    public final String expression;
    public final Function1<Signal, Unit> action;
    public final Lazy<Regex> pattern;

    @SuppressWarnings("unchecked")
    public RouteEntry(String expression, Function1<? super Signal, Unit> action) {
        this.expression = expression;
        this.action = (Function1<Signal, Unit>) action;
        this.pattern = LazyKt.lazy(() -> new Regex(PatternCompiler.toRegex(expression)));
    }

    /** The expression without its variables: the shortest path it can match. */
    public String path() {
        return PatternCompiler.VARIABLE.pattern.matcher(expression).replaceAll("");
    }

    private int variables() {
        return expression.length() - expression.replace("<", "").length();
    }

    @Override
    public int compareTo(RouteEntry other) {
        if (expression.equals(other.expression)) {
            return 0;
        }
        int byVariables = Integer.compare(variables(), other.variables());
        if (byVariables != 0) {
            return byVariables;
        }
        int byLength = Integer.compare(other.path().length(), path().length());
        return byLength != 0 ? byLength : expression.compareTo(other.expression);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof RouteEntry && expression.equals(((RouteEntry) other).expression);
    }

    @Override
    public int hashCode() {
        return expression.hashCode();
    }
}
