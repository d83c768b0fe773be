/*
 * Action that sends the signal to a new ReferralFragment through the shared NavigationHelper,
 * which takes care of the Context and any stacked parent intent.
 */
package app.deeplink;

import functions.Action;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import lookup.Signal;
import app.referral.ReferralFragment;

public final class OpenReferralAction extends Lambda implements Action {
    public final Signal signal;

    public OpenReferralAction(Signal signal) {
        super(0);
        this.signal = signal;
    }

    @Override
    public Object invoke() {
        NavigationHelper.instance.navigateFragment(signal, new ReferralFragment());
        return Unit.INSTANCE;
    }
}
