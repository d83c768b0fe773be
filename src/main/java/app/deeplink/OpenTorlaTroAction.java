/*
 * Action that sends the signal to a new TorlaTroFragment through the shared NavigationHelper,
 * which takes care of the Context and any stacked parent intent.
 */
package app.deeplink;

import app.torlatro.TorlaTroFragment;
import functions.Action;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import lookup.Signal;

public final class OpenTorlaTroAction extends Lambda implements Action {
    public final Signal signal;

    public OpenTorlaTroAction(Signal signal) {
        super(0);
        this.signal = signal;
    }

    @Override
    public Object invoke() {
        NavigationHelper.instance.navigateFragment(signal, new TorlaTroFragment());
        return Unit.INSTANCE;
    }
}
