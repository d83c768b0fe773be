package app.campaign.ui;

import kotlin.jvm.internal.MutablePropertyReference0Impl;
import widget.LabelView;

/**
 * Mutable property over a LabelState's int textColor; get boxes the int and set narrows whatever
 * number comes in.
 */
public final class ReturnColorProperty extends MutablePropertyReference0Impl {
    public ReturnColorProperty(Object receiver) {
        super(receiver, LabelView.LabelState.class, "textColor", "getTextColor()I", 0);
    }

    @Override
    public Object get() {
        return ((LabelView.LabelState) this.receiver).textColor;
    }

    /**
     * Any Number is accepted and truncated by intValue, so 3.9 stores 3; null throws
     * NullPointerException when unboxed.
     */
    @Override
    public void set(Object value) {
        ((LabelView.LabelState) this.receiver).textColor = ((Number) value).intValue();
    }
}
