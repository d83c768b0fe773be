/*
 * A click handler that, for a non-null view, wraps a new DevOpsListFragment with the menu
 * fragment's activity through ComponentFactory.create and shows it.
 */
package app.devops;

import android.view.View;

import kotlin.Unit;

import app.fragment.MessageDisplays;

import screens.ComponentFactory;

public final class ShowToggleDialogHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final DevOpsMenuFragment $fragment;

    public ShowToggleDialogHandler(DevOpsMenuFragment devOpsMenuFragment) {
        super(1);
        this.$fragment = devOpsMenuFragment;
    }

    @Override
    public Object invoke(Object o) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((View) o, "it");
        // requireActivity throws if the menu fragment is not attached; each click builds a new
        // DevOpsListFragment.
        MessageDisplays.show$default(ComponentFactory.create(this.$fragment.requireActivity(), new DevOpsListFragment()), null, 1, null);
        return Unit.INSTANCE;
    }
}
