/*
 * Wraps one TextItemView.TextState as a Kotlin property reference whose get and set read and write
 * its text field directly.
 */
package app.dropdown;

import kotlin.jvm.internal.MutablePropertyReference0Impl;
import app.widget.TextItemView;

/**
 * Property view of errorStyle.text. Setting it changes what hasErrorText reports.
 */
public final class ErrorStyleTextProperty extends MutablePropertyReference0Impl {

    public ErrorStyleTextProperty(Object textState) {
        super(textState, TextItemView.TextState.class, "text", "getText()Ljava/lang/String;", 0);
    }

    @Override
    public Object get() {
        return ((TextItemView.TextState) this.receiver).text;
    }

    /**
     * Casts the value to String: null is stored, and any other type throws ClassCastException.
     */
    @Override
    public void set(Object obj) {
        ((TextItemView.TextState) this.receiver).text = (String) obj;
    }
}
