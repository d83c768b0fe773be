/*
 * Exposes the text field of a LabelView.LabelState as a bound mutable Kotlin property, used by
 * ProductHeaderState as searchTextValue.
 */
package app.campaign.ui;

import widget.LabelView;

public final class SearchTextProperty extends kotlin.jvm.internal.MutablePropertyReference0Impl {
    @Override
    public Object get() {
        return ((LabelView.LabelState) this.receiver).text;
    }

    @Override
    public void set(Object value) {
        ((LabelView.LabelState) this.receiver).text = (String) value;
    }

    /**
     * The receiver is cast on every get and set, so it must be a LabelState.
     */
    public SearchTextProperty(Object receiver) {
        super(receiver, LabelView.LabelState.class, "text", "getText()Ljava/lang/String;", 0);
    }
}
