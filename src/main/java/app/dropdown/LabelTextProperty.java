/*
 * Property reference bound to one TextItemView.TextState that reads and writes its text field
 * directly. DropAreaSingleView.DropAreaState builds one over labelStyle for labelText.
 */
package app.dropdown;

import kotlin.jvm.internal.MutablePropertyReference0Impl;
import app.widget.TextItemView;

public final class LabelTextProperty extends MutablePropertyReference0Impl {

    public LabelTextProperty(Object textState) {
        super(textState, TextItemView.TextState.class, "text", "getText()Ljava/lang/String;", 0);
    }

    @Override
    public Object get() {
        return ((TextItemView.TextState) this.receiver).text;
    }

    /**
     * The value is cast to String, so any other type throws.
     */
    @Override
    public void set(Object obj) {
        ((TextItemView.TextState) this.receiver).text = (String) obj;
    }
}
