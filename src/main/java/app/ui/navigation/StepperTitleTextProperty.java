/*
 * A delegate that maps StepperState's title onto the text field of its TextState receiver, which
 * render hands to the stepper view.
 */
package app.ui.navigation;

import kotlin.jvm.internal.MutablePropertyReference0Impl;

import app.widget.TextItemView;

public final class StepperTitleTextProperty extends MutablePropertyReference0Impl {
    @Override
    public Object get() {
        return ((TextItemView.TextState) this.receiver).text;
    }

    /**
     * A non-String value throws ClassCastException here.
     */
    @Override
    public void set(Object obj) {
        ((TextItemView.TextState) this.receiver).text = (String) obj;
    }

    public StepperTitleTextProperty(Object obj) {
        super(obj, TextItemView.TextState.class, "text", "getText()Ljava/lang/String;", 0);
    }
}
