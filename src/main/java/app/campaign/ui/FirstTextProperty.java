/*
 * Bound mutable property over the text of a TextItemView.TextState given as receiver;
 * CampaignBonusState uses it as titleText over captionState.
 */
package app.campaign.ui;

import kotlin.jvm.internal.MutablePropertyReference0Impl;
import app.widget.TextItemView;

public final class FirstTextProperty extends MutablePropertyReference0Impl {
    @Override
    public Object get() {
        return ((TextItemView.TextState) this.receiver).text;
    }

    @Override
    public void set(Object obj) {
        ((TextItemView.TextState) this.receiver).text = (String) obj;
    }

    public FirstTextProperty(Object obj) {
        super(obj, TextItemView.TextState.class, "text", "getText()Ljava/lang/String;", 0);
    }
}
