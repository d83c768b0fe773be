/*
 * Click handler that opens a SwitchDetailFragment for a fixed transaction id and shows it through
 * the menu fragment's context. The click argument is ignored and Unit is returned.
 */
package app.devops;

import android.content.Context;
import screens.ComponentFactory;
import app.fragment.MessageDisplays;
import app.switching.detail.SwitchDetailFragment;
import kotlin.Unit;

public final class AnalyticsTrackingClickListener extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final DevOpsMenuFragment fragment;

    public AnalyticsTrackingClickListener(DevOpsMenuFragment devOpsMenuFragment) {
        super(1);
        this.fragment = devOpsMenuFragment;
    }

    @Override
    public Object invoke(Object p1) {
        SwitchDetailFragment switchDetailFragment = new SwitchDetailFragment();
        // The id goes into the detail fragment's presenter before the fragment is wrapped by
        // ComponentFactory and shown.
        switchDetailFragment.getPresenter().setTransactionId((long) 26596);
        // requireContext throws IllegalStateException if the menu fragment is not attached to a
        // context when the click arrives.
        Context requireContext = this.fragment.requireContext();
        MessageDisplays.show$default(ComponentFactory.create(requireContext, switchDetailFragment), null, 1, null);
        return Unit.INSTANCE;
    }
}
