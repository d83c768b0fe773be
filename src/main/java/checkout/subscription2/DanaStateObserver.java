/*
 * Observer that stores each new virtual-account DataState on the sheet's state. It then asks for a
 * full render, so the list is rebuilt whenever the load status changes.
 */
package checkout.subscription2;

import app.mvi.MviActions;
import app.state.DataState;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DanaStateObserver extends Lambda implements Function1 {
    public final /* synthetic */ SubscriptionPaymentMethodListSheet $actions;

    public DanaStateObserver(
          SubscriptionPaymentMethodListSheet subscriptionPaymentMethodListSheet) {
        super(1);
        $actions = subscriptionPaymentMethodListSheet;
    }

    @Override
    public Object invoke(Object obj) {
        DataState dataState = (DataState) obj;
        Intrinsics.checkNotNullParameter(dataState, "it");
        ((VirtualAccountState) $actions.state).virtualAccounts = dataState;
        MviActions mviActions = $actions;
        mviActions.state = (VirtualAccountState) mviActions.state;
        VirtualAccountState virtualAccountState = (VirtualAccountState) mviActions.state;
        // A full render is requested, so every item, the dana row included, is bound again from
        // the updated state through the StateUpdater built on this state and the sheet.
        mviActions.render(MviActions.RenderType.fullRender,
              new app.mvi.MviActions$StateUpdater(
                    virtualAccountState, mviActions));
        return Unit.INSTANCE;
    }
}
