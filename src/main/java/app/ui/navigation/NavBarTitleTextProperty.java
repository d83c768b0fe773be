/*
 * Links a Kotlin mutable property reference to a TitleViewState's text field, so NavBarState's
 * navBarTitle reads and writes the exact title state that render pushes into the title view.
 */
package app.ui.navigation;

import kotlin.jvm.internal.MutablePropertyReference0Impl;

import app.ui.content.TitleView;

/**
 * Delegate that maps navBarTitle onto TitleView.TitleViewState.text of its receiver.
 */
public final class NavBarTitleTextProperty extends MutablePropertyReference0Impl {
    @Override
    public Object get() {
        return ((TitleView.TitleViewState) this.receiver).text;
    }

    /**
     * A non-String value throws ClassCastException here.
     */
    @Override
    public void set(Object obj) {
        ((TitleView.TitleViewState) this.receiver).text = (String) obj;
    }

    public NavBarTitleTextProperty(Object obj) {
        super(obj, TitleView.TitleViewState.class, "text", "getText()Ljava/lang/String;", 0);
    }
}
