/*
 * No-argument action that opens the mobile web page for a path and a query through the
 * BrowserLauncher, using a BmoneyUrlBuilderTwoParts to set the builder's URL. When the signal's
 * extras hold an "intent_taskstackbuilder" intent, only that entry is copied into a new Bundle
 * that is passed along; otherwise the bundle is null.
 */
package app.deeplink;

import android.content.Intent;
import android.os.Bundle;
import app.browser.launch.BrowserLauncher;
import checks.NullChecks;
import functions.Action;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import lookup.Signal;

public final class OpenBrowserWithIntentAction extends Lambda implements Action {
    public final Signal signal;
    public final DeepLinkRouter helper;
    public final String path;
    public final String query;

    public OpenBrowserWithIntentAction(Signal signal, DeepLinkRouter helper, String path, String query) {
        super(0);
        this.signal = signal;
        this.helper = helper;
        this.path = path;
        this.query = query;
    }

    @Override
    public Object invoke() {
        Signal signal = this.signal;
        BrowserLauncher browserHelper = helper.browserHelper;
        // path fills the builder's scheme slot and query fills its path slot, so the URL becomes
        // the mobile base, then path, then query.
        BmoneyUrlBuilderTwoParts extrasBuilder = new BmoneyUrlBuilderTwoParts(path, query);
        NullChecks.checkNotNull(signal, "signal");
        NullChecks.checkNotNull(browserHelper, "browserHelper");
        NullChecks.checkNotNull(extrasBuilder, "extrasBuilder");
        Bundle extras = signal.extras;
        Intent taskIntent = extras == null ? null : (Intent) extras.getParcelable("intent_taskstackbuilder");
        Bundle bundle = null;
        if (taskIntent != null) {
            bundle = new Bundle();
            Bundle currentExtras = signal.extras;
            bundle.putParcelable("intent_taskstackbuilder",
                    currentExtras != null ? currentExtras.getParcelable("intent_taskstackbuilder") : null);
        }
        // signal.context is passed as it is, without the configurator fallback that the router
        // listener uses when it is null.
        BrowserLauncher.openBrowser$default(browserHelper, signal.context, extrasBuilder, 0, bundle, false, 16);
        return Unit.INSTANCE;
    }
}
