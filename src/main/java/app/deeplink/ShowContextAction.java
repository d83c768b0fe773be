package app.deeplink;

import android.content.Context;
import browser.BrowserHelper;
import checks.NullChecks;
import functions.UnaryAction;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import lookup.Signal;

/**
 * Opens the signal's uri in a custom tab using the context passed to invoke.
 */
public final class ShowContextAction extends Lambda implements UnaryAction {
    public final BrowserHelper browserHelper;
    public final Signal signal;

    public ShowContextAction(BrowserHelper browserHelper, Signal signal) {
        super(1);
        this.browserHelper = browserHelper;
        this.signal = signal;
    }

    @Override
    public Object invoke(Object arg) {
        Context it = (Context) arg;
        NullChecks.checkNotNull(it, "it");
        // The uri comes from the signal captured at construction, not from the argument.
        browserHelper.openCustomTab(it, signal.uri);
        return Unit.INSTANCE;
    }
}
