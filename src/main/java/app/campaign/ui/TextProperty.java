/*
 * Exposes the text field of a TextItemView.TextState as a bound mutable Kotlin property, used by
 * PortalInformationItemState as textProperty.
 */
package app.campaign.ui;

import app.widget.TextItemView;

public final class TextProperty extends kotlin.jvm.internal.MutablePropertyReference0Impl {
    @Override
    public Object get() {
        return ((TextItemView.TextState) this.receiver).text;
    }

    @Override
    public void set(Object value) {
        ((TextItemView.TextState) this.receiver).text = (String) value;
    }

    /**
     * The setter accepts null or a String; any other value throws ClassCastException.
     */
    public TextProperty(Object receiver) {
        super(receiver, TextItemView.TextState.class, "text", "getText()Ljava/lang/String;", 0);
    }
}
