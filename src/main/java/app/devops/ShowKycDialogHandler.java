package app.devops;

import android.view.View;

import kyc.KycOnboardingFragment;

import kotlin.Unit;

import app.fragment.MessageDisplays;

import vb.ComponentFactory;

public final class ShowKycDialogHandler extends mk.i_2 implements lk.l_2 {
    public final DevOpsMenuFragment $fragment;

    public ShowKycDialogHandler(DevOpsMenuFragment devOpsMenuFragment) {
        super(1);
        this.$fragment = devOpsMenuFragment;
    }

    @Override
    public Object k(Object o) {
        rg.f_2.k((View) o, "it");
        // Shows KycOnboardingFragment for the fragment's activity. requireActivity throws
        // IllegalStateException if the fragment is detached when clicked.
        MessageDisplays.show$default(ComponentFactory.create(this.$fragment.requireActivity(), new KycOnboardingFragment()), null, 1, null);
        return Unit.INSTANCE;
    }
}
