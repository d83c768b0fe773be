/*
 * Writable property reference over the text field of one TextItemView.TextState;
 * PortfolioView.PortfolioState binds one to its last-update state, so set writes straight into the
 * model later passed to the caption widget.
 */
package app.campaign.ui;

import kotlin.jvm.internal.MutablePropertyReference0Impl;
import app.widget.TextItemView;

public final class LastUpdateTextProperty extends MutablePropertyReference0Impl {
    @Override
    public Object get() {
        return ((TextItemView.TextState) this.receiver).text;
    }

    @Override
    public void set(Object obj) {
        ((TextItemView.TextState) this.receiver).text = (String) obj;
    }

    public LastUpdateTextProperty(Object receiver) {
        super(receiver, TextItemView.TextState.class, "text", "getText()Ljava/lang/String;", 0);
    }
}
