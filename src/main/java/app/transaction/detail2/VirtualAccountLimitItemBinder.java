/*
 * Fills the payment-limit countdown item of the virtual-account instruction screen. The label
 * comes from the limit-payment string and the countdown from the account's limitMillis. Ticks go
 * to a VirtualAccountCountDownHandler on the screen's presenter, which reloads once the time runs
 * out.
 */
package app.transaction.detail2;

import com.quadenex.android.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import app.transaction.timeline.TrxDetailCountdownItem;

public final class VirtualAccountLimitItemBinder extends Lambda implements Function1 {

    public final SubscriptionDetailFragment2 screen;
    public final VirtualAccountData virtualAccount;

    public VirtualAccountLimitItemBinder(SubscriptionDetailFragment2 virtualAccountInstructionScreen, VirtualAccountData virtualAccountData) {
        super(1);
        this.screen = virtualAccountInstructionScreen;
        this.virtualAccount = virtualAccountData;
    }

    @Override
    public Object invoke(Object o) {
        TrxDetailCountdownItem.CountdownItemState countdownItemState = (TrxDetailCountdownItem.CountdownItemState) o;
        Intrinsics.checkNotNullParameter(countdownItemState, "$this$newItem");
        countdownItemState.textBinding.set(this.screen.getString(R.string.virtualAccountInstructionScreen_limit_payment));
        countdownItemState.countdownBinding.set(this.virtualAccount.limitMillis);
        // The presenter must be a VirtualAccountInstructionActions, or this cast throws a
        // ClassCastException.
        countdownItemState.listenerBinding.set(new VirtualAccountCountDownHandler((VirtualAccountInstructionActions) this.screen.getPresenter()));
        return Unit.INSTANCE;
    }
}
