package adapter;

import android.content.Context;

import kotlin.jvm.functions.Function1;

/**
 * A row view factory with the view type under which its rows are registered.
 */
public final class ViewFactory<V> {
    public final Function1<? super Context, ? extends V> factory;

    public final int viewType;

    public ViewFactory(Function1<? super Context, ? extends V> factory, int viewType) {
        this.factory = factory;
        this.viewType = viewType;
    }
}
