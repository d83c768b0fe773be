/*
 * Action that sends the signal to a new ResetPasswordPhoneFragment through the shared
 * NavigationHelper, which handles the Context fallback and any stacked parent intent.
 */
package app.deeplink;

import functions.Action;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import lookup.Signal;
import app.cache.ui.ResetPasswordPhoneFragment;

public final class OpenResetPasswordAction extends Lambda implements Action {
    public final Signal signal;

    public OpenResetPasswordAction(Signal signal) {
        super(0);
        this.signal = signal;
    }

    @Override
    public Object invoke() {
        NavigationHelper.instance.navigateFragment(signal, new ResetPasswordPhoneFragment());
        return Unit.INSTANCE;
    }
}
