/*
 * Static builders for transaction detail rows that differ only in the highlight flag. Both pass
 * the default colour, so a caller that needs another colour builds the row directly.
 */
package labels;

import app.sticky.ActionKeys;
import app.transaction.detail.TransactionDetailData;

/**
 * The label and content rows of a transaction detail: a plain row in the default colour, or a
 * highlighted one (its content shown in bold), as the detail mappers build them.
 */
public final class LabelContents {
    /**
     * Private, so the class only serves its static builders.
     */
    private LabelContents() {
    }

    public static TransactionDetailData.LabelContent create(String label, String content) {
        return new TransactionDetailData.LabelContent(label, content, false, ActionKeys.DEFAULT_COLOR);
    }

    public static TransactionDetailData.LabelContent createHighlighted(String label, String content) {
        return new TransactionDetailData.LabelContent(label, content, true, ActionKeys.DEFAULT_COLOR);
    }
}
