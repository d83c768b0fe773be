/*
 * Reacts to text typed into the amount field by passing the new text and the captured rate to the
 * presenter's onAmountChanged. It then restarts a one-second delayed task on the fragment's main
 * handler.
 */
package app.checkout.consent;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.Component;
import com.quadenex.android.R;

import kotlin.Unit;

public final class AmountInputListener extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
public final SwitchingFragment fragment;
public final double rate;

@Override // kotlin.jvm.functions.Function2
public final Object invoke(Object p1, Object p2) {
    String value = (String) p2;
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Component) p1, "$noName_0");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
    View view = this.fragment.getView();
    // The update and the timer restart are both skipped while the RecyclerView is computing its
    // layout.
    if (!((RecyclerView) (view == null ? null : view.findViewById(R.id.recyclerView))).isComputingLayout()) {
        ((SwitchingActions) this.fragment.getPresenter()).onAmountChanged(value, this.rate);
        SwitchingFragment switchingFragment = this.fragment;
        // Every pending callback and message on this handler is removed first, so each edit
        // restarts the one-second delay and the task runs only after a second without edits.
        switchingFragment.mainHandler.removeCallbacksAndMessages(null);
        switchingFragment.mainHandler.postDelayed(new app.tasks.DelayedRunnable(switchingFragment), 1000L);
    }
    return Unit.INSTANCE;
}

public AmountInputListener(SwitchingFragment switchingFragment, double d) {
    super(2);
    this.fragment = switchingFragment;
    this.rate = d;
}
}
