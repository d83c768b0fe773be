/*
 * Writable property reference over the text field of the LabelView.LabelState used for the return
 * value; PortfolioState exposes it as returnValueText, and set casts its argument to String.
 */
package app.campaign.ui;

import kotlin.jvm.internal.MutablePropertyReference0Impl;
import widget.LabelView;

public final class ReturnValueTextProperty extends MutablePropertyReference0Impl {
    @Override
    public Object get() {
        return ((LabelView.LabelState) this.receiver).text;
    }

    @Override
    public void set(Object obj) {
        ((LabelView.LabelState) this.receiver).text = (String) obj;
    }

    public ReturnValueTextProperty(Object receiver) {
        super(receiver, LabelView.LabelState.class, "text", "getText()Ljava/lang/String;", 0);
    }
}
