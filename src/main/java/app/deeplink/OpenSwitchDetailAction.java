/*
 * Action that reads "trx_id" from the signal's params, sets it on a new SwitchDetailFragment's
 * presenter, and then navigates to that fragment through the shared NavigationHelper.
 */
package app.deeplink;

import functions.Action;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import lookup.Signal;
import app.switching.detail.SwitchDetailFragment;

public final class OpenSwitchDetailAction extends Lambda implements Action {
    public final Signal signal;

    public OpenSwitchDetailAction(Signal signal) {
        super(0);
        this.signal = signal;
    }

    @Override
    public Object invoke() {
        long trxId = signal.params.getLong("trx_id");
        SwitchDetailFragment fragment = new SwitchDetailFragment();
        // The id is set on the presenter before navigation, so it is in place by the time the
        // fragment is handed over.
        fragment.getPresenter().setTransactionId(trxId);
        NavigationHelper.instance.navigateFragment(signal, fragment);
        return Unit.INSTANCE;
    }
}
