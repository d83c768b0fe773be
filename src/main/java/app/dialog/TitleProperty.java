/*
 * Bound property reference to a LabelState's text, used as the dialog's title delegate; get and
 * set read and replace that field on the captured receiver.
 */
package app.dialog;

import widget.LabelView;

import kotlin.jvm.internal.MutablePropertyReference0Impl;

public final class TitleProperty extends MutablePropertyReference0Impl {
    @Override
    public Object get() {
        return ((LabelView.LabelState) this.receiver).text;
    }

    @Override
    public void set(Object obj) {
        ((LabelView.LabelState) this.receiver).text = (String) obj;
    }

    public TitleProperty(Object obj) {
        super(obj, LabelView.LabelState.class, "text", "getText()Ljava/lang/String;", 0);
    }
}
