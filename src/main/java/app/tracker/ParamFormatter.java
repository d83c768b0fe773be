/*
 * Formats a Pair as "first=second" from the string form of each element, with null shown as
 * "null". Any argument that is not a Pair fails with ClassCastException. INSTANCE is reused
 * because it holds no state.
 */
package app.tracker;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Pair;

public final class ParamFormatter extends Lambda implements Function1 {
    public static final ParamFormatter INSTANCE = new ParamFormatter();

    public ParamFormatter() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        Pair pair = (Pair) o;
        StringBuilder sb = new StringBuilder();
        sb.append(pair.getFirst());
        sb.append("=");
        sb.append(pair.getSecond());
        return sb.toString();
    }
}
