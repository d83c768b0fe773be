/*
 * A click handler that, for a non-null view, wraps a new KycOnboardingFragment with the menu
 * fragment's activity through ComponentFactory.create and shows the result.
 */
package app.devops;

import android.view.View;

import kyc.KycOnboardingFragment;

import kotlin.Unit;

import app.fragment.MessageDisplays;

import screens.ComponentFactory;

public final class ShowKycDialogHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final DevOpsMenuFragment $fragment;

    public ShowKycDialogHandler(DevOpsMenuFragment devOpsMenuFragment) {
        super(1);
        this.$fragment = devOpsMenuFragment;
    }

    @Override
    public Object invoke(Object o) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((View) o, "it");
        // requireActivity throws if the menu fragment is not attached to an activity; every click
        // builds a fresh KycOnboardingFragment.
        MessageDisplays.show$default(ComponentFactory.create(this.$fragment.requireActivity(), new KycOnboardingFragment()), null, 1, null);
        return Unit.INSTANCE;
    }
}
