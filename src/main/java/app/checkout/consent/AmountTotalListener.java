package app.checkout.consent;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.util.CacheKeys;
import app.ui.Component;
import com.quadenex.android.R;
import com.rensavan.android.lib.core.util.CurrencyFormatter;

import kotlin.Unit;

/**
 * Listener for the amount field; it normalizes the typed text and updates both the amount and the
 * unit estimate in the presenter state.
 */
public final class AmountTotalListener extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
public final SwitchingFragment fragment;
public final double rate;

@Override // kotlin.jvm.functions.Function2
public final Object invoke(Object p1, Object p2) {
    String value = (String) p2;
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Component) p1, "$noName_0");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
    View view = this.fragment.getView();
    if (!((RecyclerView) (view == null ? null : view.findViewById(R.id.recyclerView))).isComputingLayout()) {
        SwitchingActions switchingActions = (SwitchingActions) this.fragment.getPresenter();
        double d = this.rate;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
        // A blank amount counts as zero; a whole number gets a ",0" fraction
        if (kotlin.text.StringsKt.isBlank(value)) {
            value = "0,0";
        } else if (!kotlin.text.StringsKt.contains(value, ",", false)) {
            value = CacheKeys.appendSuffix(value, ",0");
        }
        // The thousands dots are dropped and the comma is turned into a dot before parsing, then the
        // value is multiplied by the rate, e.g. "12,5" with rate 2 gives 25.0, formatted with no
        // decimals; text that still does not parse (a lone comma) counts as zero.
        double amount;
        try {
            amount = Double.parseDouble(kotlin.text.StringsKt.replace(kotlin.text.StringsKt.replace(value, ".", "", false), ",", ".", false));
        } catch (NumberFormatException e) {
            amount = 0.0;
        }
        switchingActions.state.unitsText = (CurrencyFormatter.instance.formatDecimal(amount * d, 0));
        switchingActions.state.amountText = value;
        // Both fields are written first and the state is then pushed once, so observers see a
        // consistent pair.
        switchingActions.setState(switchingActions.state);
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
