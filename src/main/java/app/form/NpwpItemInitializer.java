/*
 * Sets up the two-option NPWP radio row. The first option starts checked when state.hasNpwp() is
 * true and the second otherwise, so exactly one begins checked. Each option gets its text and a
 * listener that reports a check to holder.actions.
 */
package app.form;

import androidx.fragment.app.FragmentActivity;

import com.quadenex.android.R;

import kotlin.Unit;
import kyc.overlay.RadioOverlay;
import app.ui.selection.RadioItem;

public final class NpwpItemInitializer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final FragmentActivity activity;
    public final KycInvestorState state;
    public final ActionsHolder<KycInvestorState> holder;

    @Override
    public Object invoke(Object o) {
        RadioOverlay.RadioRowBuilder itemState = (RadioOverlay.RadioRowBuilder) o;
        itemState.setTitle(activity.getString(R.string.label_input_npwp));
        RadioItem.RadioItemState positive = itemState.optionOne;
        positive.checked = state.hasNpwp();
        positive.text = activity.getString(R.string.label_radio_npwp_answer_positive);
        // The positive listener calls setSelected(true) and the negative one setSelected(false).
        // Both act only when their option becomes checked, not when it is unchecked.
        positive.onCheckedChange = new NpwpPositiveToggleListener(holder);
        RadioItem.RadioItemState negative = itemState.optionTwo;
        negative.checked = !state.hasNpwp();
        negative.text = activity.getString(R.string.label_radio_npwp_answer_negative);
        negative.onCheckedChange = new NpwpNegativeToggleListener(holder);
        return Unit.INSTANCE;
    }

    public NpwpItemInitializer(FragmentActivity activity, KycInvestorState state, ActionsHolder<KycInvestorState> holder) {
        super(1);
        this.activity = activity;
        this.state = state;
        this.holder = holder;
    }
}
