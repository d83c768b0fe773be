/*
 * Action that opens a CheckoutScreen for a deep link: it gives the screen's presenter the stored
 * uri, the fixed origin "deeplink", the source and the timestamp, then navigates there.
 */
package app.deeplink;

import checkout.subscription.CheckoutScreen;
import functions.Action;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import lookup.Signal;

public final class OpenDeeplinkAction extends Lambda implements Action {
    public final Signal signal;
    public final String uri;
    public final String source;
    public final long timestamp;

    public OpenDeeplinkAction(Signal signal, String uri, String source, long timestamp) {
        super(0);
        this.signal = signal;
        this.uri = uri;
        this.source = source;
        this.timestamp = timestamp;
    }

    @Override
    public Object invoke() {
        CheckoutScreen fragment = new CheckoutScreen();
        fragment.getPresenter().setSubscriptionArgs(uri, "deeplink", source, timestamp);
        // The arguments are set on the presenter before the fragment is handed to
        // NavigationHelper.
        NavigationHelper.instance.navigateFragment(signal, fragment);
        return Unit.INSTANCE;
    }
}
