/*
 * A click handler that shows a "Coming Soon" toast through the home fragment it was built with,
 * whatever view was clicked.
 */
package app.home2;

import android.view.View;

import kotlin.Unit;

public final class ComingSoonClick extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final HomeFragment fragment;

    @Override
    public Object invoke(Object obj) {
        // The generic entry casts its argument to View, so a non-View argument fails with
        // ClassCastException before the toast.
        return invoke((View) obj);
    }

    public ComingSoonClick(HomeFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    public Unit invoke(View it) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        HomeFragment fragment = this.fragment;

        fragment.showToast("Coming Soon");
        return Unit.INSTANCE;
    }
}
