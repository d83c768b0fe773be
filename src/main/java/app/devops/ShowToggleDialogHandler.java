package app.devops;

import android.view.View;

import kotlin.Unit;

import app.fragment.MessageDisplays;

import vb.ComponentFactory;

public final class ShowToggleDialogHandler extends mk.i_2 implements lk.l_2 {
    public final DevOpsMenuFragment $fragment;

    public ShowToggleDialogHandler(DevOpsMenuFragment devOpsMenuFragment) {
        super(1);
        this.$fragment = devOpsMenuFragment;
    }

    @Override
    public Object k(Object o) {
        rg.f_2.k((View) o, "it");
        // Shows DevOpsListFragment for the fragment's activity. requireActivity throws
        // IllegalStateException if the fragment has been detached.
        MessageDisplays.show$default(ComponentFactory.create(this.$fragment.requireActivity(), new DevOpsListFragment()), null, 1, null);
        return Unit.INSTANCE;
    }
}
