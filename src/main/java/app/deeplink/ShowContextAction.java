/*
 * One-argument lambda that takes a Context and opens the stored signal's URL in a custom tab
 * through the BrowserLauncher; NeuroRouter's listener calls it once it has a Context.
 */
package app.deeplink;

import android.content.Context;
import app.browser.launch.BrowserLauncher;
import checks.NullChecks;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import lookup.Signal;

public final class ShowContextAction extends Lambda implements Function1 {
    public final BrowserLauncher browserHelper;
    public final Signal signal;

    public ShowContextAction(BrowserLauncher browserHelper, Signal signal) {
        super(1);
        this.browserHelper = browserHelper;
        this.signal = signal;
    }

    @Override
    public Object invoke(Object arg) {
        Context it = (Context) arg;
        NullChecks.checkNotNull(it, "it");
        browserHelper.openCustomTab(it, signal.url);
        return Unit.INSTANCE;
    }
}
