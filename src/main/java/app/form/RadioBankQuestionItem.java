/*
 * Configures a two-option radio row that asks about a bank account, using strings from the
 * activity and the flag held in RdnAccountState. The first option shows yes and the second shows
 * no, and each gets its own listener built on the same action holder.
 */
package app.form;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.quadenex.android.R;

import app.ui.selection.RadioItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kyc.overlay.RadioOverlay;

public final class RadioBankQuestionItem extends Lambda implements Function1 {
    public final FragmentActivity activity;
    public final RdnAccountState state;
    public final ProvinceActionHolder<RdnAccountState> actionHolder;

    public RadioBankQuestionItem(final FragmentActivity activity, final RdnAccountState state, final ProvinceActionHolder<RdnAccountState> actionHolder) {
        super(1);
        this.activity = activity;
        this.state = state;
        this.actionHolder = actionHolder;
    }

    @Override
    public Object invoke(final Object o) {
        final RadioOverlay.RadioRowBuilder itemBuilderState = (RadioOverlay.RadioRowBuilder) o;
        Intrinsics.checkNotNullParameter(itemBuilderState, "$this$newItem");
        itemBuilderState.setTitle(this.activity.getString(R.string.label_radio_bank_rdn_question));
        final RadioItem.RadioItemState yes = itemBuilderState.optionOne;
        final RdnAccountState state = this.state;
        final Activity activity = this.activity;
        final ProvinceActionHolder<RdnAccountState> holder = this.actionHolder;
        // Both options come from one boolean, so they are always opposite: when getHasBankRdn() is
        // true, yes is checked and no is not, and when it is false the reverse holds.
        yes.checked = state.getHasBankRdn();
        yes.text = activity.getString(R.string.action_yes);
        yes.onCheckedChange = new BankRdnToggleListener(holder);
        final RadioItem.RadioItemState no = itemBuilderState.optionTwo;
        final RdnAccountState state2 = this.state;
        final Activity activity2 = this.activity;
        final ProvinceActionHolder<RdnAccountState> holder2 = this.actionHolder;
        // XOR with true negates the flag, which gives the inverse of the yes option's checked
        // state.
        no.checked = state2.getHasBankRdn() ^ true;
        no.text = activity2.getString(R.string.action_no);
        no.onCheckedChange = new BankRdnToggleListenerAlt(holder2);
        return Unit.INSTANCE;
    }
}
