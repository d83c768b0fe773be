/*
 * Reads and writes maxLines on outProductNameState, the same LabelState that the out product name
 * reference edits. get boxes the int, and set narrows any Number, so 3L and 3.4 both store 3.
 */
package app.transaction.card;

import widget.LabelView;

import kotlin.jvm.internal.MutablePropertyReference0Impl;

public final class OutProductNameMaxLinesProperty extends MutablePropertyReference0Impl {
    @Override
    public Object get() {
        return ((LabelView.LabelState) this.receiver).maxLines;
    }

    @Override
    public void set(Object value) {
        ((LabelView.LabelState) this.receiver).maxLines = ((Number) value).intValue();
    }

    public OutProductNameMaxLinesProperty(Object receiver) {
        super(receiver, LabelView.LabelState.class, "maxLines", "getMaxLines()I", 0);
    }
}
