/*
 * Has the same shape as FirstTextProperty, over TextItemView.TextState text; CampaignBonusState
 * uses it as captionText over subtitleState.
 */
package app.campaign.ui;

import kotlin.jvm.internal.MutablePropertyReference0Impl;
import app.widget.TextItemView;

public final class SecondTextProperty extends MutablePropertyReference0Impl {
    @Override
    public Object get() {
        return ((TextItemView.TextState) this.receiver).text;
    }

    public SecondTextProperty(Object obj) {
        super(obj, TextItemView.TextState.class, "text", "getText()Ljava/lang/String;", 0);
    }

    @Override
    public void set(Object obj) {
        ((TextItemView.TextState) this.receiver).text = (String) obj;
    }
}
