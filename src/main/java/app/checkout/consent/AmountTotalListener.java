package app.checkout.consent;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.strings.CacheKeys;
import app.ui.Component;
import com.quadenex.android.R;
import com.rensavan.android.lib.core.util.CurrencyFormatter;

import kotlin.Unit;

/**
 * Listener for the amount field; it normalizes the typed text and updates both the amount and the
 * unit estimate in the presenter state.
 */
public final class AmountTotalListener extends mk.i_2 implements lk.p_2 {
public final SwitchingFragment fragment;
public final double rate;

@Override // lk.p_2
public final Object j(Object p1, Object p2) {
    String value = (String) p2;
    rg.f_2.k((Component) p1, "$noName_0");
    rg.f_2.k(value, "value");
    View view = this.fragment.getView();
    if (!((RecyclerView) (view == null ? null : view.findViewById(R.id.recyclerView))).isComputingLayout()) {
        SwitchingActions switchingActions = (SwitchingActions) this.fragment.getPresenter();
        double d = this.rate;
        rg.f_2.k(value, "value");
        // A blank amount counts as zero; a whole number gets a ",0" fraction
        if (an.j_2.J(value)) {
            value = "0,0";
        } else if (!an.n_2.Q(value, ",", false, 2)) {
            value = CacheKeys.appendSuffix(value, ",0");
        }
        // The comma is turned into a dot before parsing, then the value is multiplied by the rate,
        // e.g. "12,5" with rate 2 gives 25.0, formatted with no decimals.
        switchingActions.getState().setUnitsText(CurrencyFormatter.instance.formatDecimal(Double.parseDouble(an.j_2.M(value, ",", ".", false, 4)) * d, 0));
        switchingActions.getState().setAmountText(value);
        // Both fields are written first and the state is then pushed once, so observers see a
        // consistent pair.
        switchingActions.setState(switchingActions.getState());
        SwitchingFragment switchingFragment = this.fragment;
        switchingFragment.mainHandler.removeCallbacksAndMessages(null);
        switchingFragment.mainHandler.postDelayed(new app.tasks.DelayedRunnable(switchingFragment), 1000L);
    }
    return Unit.INSTANCE;
}

public AmountTotalListener(SwitchingFragment switchingFragment, double d) {
    super(2);
    this.fragment = switchingFragment;
    this.rate = d;
}
}
