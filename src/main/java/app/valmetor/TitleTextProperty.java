/*
 * A mutable property reference over one TextState's text field, with each write cast to String;
 * ValmeTorState binds one to its title state.
 */
package app.valmetor;

import app.widget.TextItemView;

import kotlin.jvm.internal.MutablePropertyReference0Impl;

public final class TitleTextProperty extends MutablePropertyReference0Impl {
    @Override
    public final Object get() {
        return ((TextItemView.TextState) this.receiver).text;
    }

    @Override
    public final void set(Object obj) {
        ((TextItemView.TextState) this.receiver).text = (String) obj;
    }

    public TitleTextProperty(Object obj) {
        super(obj, TextItemView.TextState.class, "text", "getText()Ljava/lang/String;", 0);
    }
}
