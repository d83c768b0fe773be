/*
 * Joins the five strings in order, with no separators, into a new builder; a null part is appended
 * as the text null.
 */
package app.transaction.timeline;

public final class TextConcat {

    public static StringBuilder concat(String id, String src, String dst, String amount, String transactionId) {
        return new StringBuilder().append(id)
                .append(src)
                .append(dst)
                .append(amount)
                .append(transactionId);
    }
}
