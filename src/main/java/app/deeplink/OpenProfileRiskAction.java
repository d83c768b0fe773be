/*
 * Action that sends the signal to a new ProfileRiskFormFragment through the shared
 * NavigationHelper, on top of any parent intent carried in the signal's extras.
 */
package app.deeplink;

import functions.Action;
import kotlin.Unit;
import app.kyc.ui.ProfileRiskFormFragment;
import kotlin.jvm.internal.Lambda;
import lookup.Signal;

public final class OpenProfileRiskAction extends Lambda implements Action {
    public final Signal signal;

    public OpenProfileRiskAction(Signal signal) {
        super(0);
        this.signal = signal;
    }

    @Override
    public Object invoke() {
        NavigationHelper.instance.navigateFragment(signal, new ProfileRiskFormFragment());
        return Unit.INSTANCE;
    }
}
