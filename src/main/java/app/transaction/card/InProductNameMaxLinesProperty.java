/*
 * Reads and writes maxLines on a LabelView.LabelState, which TransactionItemCard.State binds to
 * inProductNameState. set accepts any Number and keeps its intValue, so 2.9 stores 2 and null
 * throws NullPointerException.
 */
package app.transaction.card;

import widget.LabelView;

import kotlin.jvm.internal.MutablePropertyReference0Impl;

public final class InProductNameMaxLinesProperty extends MutablePropertyReference0Impl {
        @Override
        public Object get() {
            return ((LabelView.LabelState) this.receiver).maxLines;
        }

        @Override
        public void set(Object value) {
            ((LabelView.LabelState) this.receiver).maxLines = ((Number) value).intValue();
        }

        public InProductNameMaxLinesProperty(Object receiver) {
            super(receiver, LabelView.LabelState.class, "maxLines", "getMaxLines()I", 0);
        }
}
