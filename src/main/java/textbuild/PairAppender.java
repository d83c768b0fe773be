/*
 * For example, appendPair(sb, 1, ", b=", 2, ")") appends "1, b=2)" and returns the same builder
 * for chaining.
 */
package textbuild;

/**
 * Appends a value, the next field's label, the next value and the following label, in that order,
 * as a data class's toString does; null values append "null".
 */
public final class PairAppender {
    private PairAppender() {
    }

    public static StringBuilder appendPair(StringBuilder builder, Object first, String label, Object second, String nextLabel) {
        return builder.append(first).append(label).append(second).append(nextLabel);
    }
}
