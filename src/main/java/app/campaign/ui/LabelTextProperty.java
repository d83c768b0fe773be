/*
 * Bound mutable property over the text of a LabelView.LabelState given as receiver;
 * CampaignBonusState uses it as labelText over titleState.
 */
package app.campaign.ui;

import kotlin.jvm.internal.MutablePropertyReference0Impl;
import widget.LabelView;

public final class LabelTextProperty extends MutablePropertyReference0Impl {
    @Override
    public Object get() {
        return ((LabelView.LabelState) this.receiver).text;
    }

    @Override
    public void set(Object obj) {
        ((LabelView.LabelState) this.receiver).text = (String) obj;
    }

    public LabelTextProperty(Object obj) {
        super(obj, LabelView.LabelState.class, "text", "getText()Ljava/lang/String;", 0);
    }
}
