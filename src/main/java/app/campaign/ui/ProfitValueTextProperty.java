/*
 * Writable property reference over the text field of the LabelView.LabelState used for the profit
 * value; PortfolioState exposes it as profitValueText, and set casts its argument to String.
 */
package app.campaign.ui;

import kotlin.jvm.internal.MutablePropertyReference0Impl;
import widget.LabelView;

public final class ProfitValueTextProperty extends MutablePropertyReference0Impl {
    @Override
    public Object get() {
        return ((LabelView.LabelState) this.receiver).text;
    }

    @Override
    public void set(Object obj) {
        ((LabelView.LabelState) this.receiver).text = (String) obj;
    }

    public ProfitValueTextProperty(Object receiver) {
        super(receiver, LabelView.LabelState.class, "text", "getText()Ljava/lang/String;", 0);
    }
}
