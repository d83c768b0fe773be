/*
 * Action that reads "trx_id" from the signal's params, loads it into a new
 * SubscriptionDetailFragment's presenter through SubscriptionDetailActions, and navigates there
 * through NavigationHelper.
 */
package app.deeplink;

import functions.Action;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import lookup.Signal;
import app.transaction.detail2.SubscriptionDetailActions;
import app.transaction.detail2.SubscriptionDetailFragment;

public final class OpenTrxStatusAction extends Lambda implements Action {
    public final Signal signal;

    public OpenTrxStatusAction(Signal signal) {
        super(0);
        this.signal = signal;
    }

    @Override
    public Object invoke() {
        long trxId = signal.params.getLong("trx_id");
        SubscriptionDetailFragment fragment = new SubscriptionDetailFragment();
        // Only the transaction id is given; the next two arguments are null and the last one is 6.
        SubscriptionDetailActions.load(fragment.getPresenter(), trxId, null, null, 6);
        NavigationHelper.instance.navigateFragment(signal, fragment);
        return Unit.INSTANCE;
    }
}
