package app.ui.navigation;

import kotlin.jvm.internal.MutablePropertyReference0Impl;

import widgets.HeadingView;

/**
 * Delegate that maps navBarTitle onto HeadingView.HeadingState.text of its receiver.
 */
public final class NavBarTitleTextProperty extends MutablePropertyReference0Impl {
    @Override
    public Object get() {
        return ((HeadingView.HeadingState) this.receiver).text;
    }

    /**
     * The cast means only String or null may be stored.
     */
    @Override
    public void set(Object obj) {
        ((HeadingView.HeadingState) this.receiver).text = (String) obj;
    }

    public NavBarTitleTextProperty(Object obj) {
        super(obj, HeadingView.HeadingState.class, "text", "getText()Ljava/lang/String;", 0);
    }
}
