/*
 * Wraps the text field of a LabelView.LabelState as a Kotlin mutable property reference, so get
 * returns and set replaces the string on the receiver given at construction.
 */
package app.product.ui;

import widget.LabelView;
import kotlin.jvm.internal.MutablePropertyReference0Impl;

public final class SearchTextProperty extends MutablePropertyReference0Impl {
    @Override
    public Object get() {
        return ((LabelView.LabelState) receiver).text;
    }

    @Override
    public void set(Object obj) {
        ((LabelView.LabelState) receiver).text = (String) obj;
    }

    public SearchTextProperty(Object receiver) {
        super(receiver, LabelView.LabelState.class, "text", "getText()Ljava/lang/String;", 0);
    }
}
