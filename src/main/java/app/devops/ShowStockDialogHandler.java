/*
 * A click handler that, for a non-null view, wraps a new MainNavigationFragment with the menu
 * fragment's activity through ComponentFactory.create and shows the result.
 */
package app.devops;

import android.view.View;

import kotlin.Unit;

import app.fragment.MessageDisplays;

import screens.ComponentFactory;

import app.home.MainNavigationFragment;

public final class ShowStockDialogHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final DevOpsMenuFragment $fragment;

    public ShowStockDialogHandler(DevOpsMenuFragment devOpsMenuFragment) {
        super(1);
        this.$fragment = devOpsMenuFragment;
    }

    @Override
    public Object invoke(Object o) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((View) o, "it");
        // requireActivity throws if the menu fragment is not attached to an activity; every click
        // builds a fresh MainNavigationFragment.
        MessageDisplays.show$default(ComponentFactory.create(this.$fragment.requireActivity(), new MainNavigationFragment()), null, 1, null);
        return Unit.INSTANCE;
    }
}
