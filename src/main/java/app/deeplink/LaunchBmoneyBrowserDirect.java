/*
 * One-argument lambda for a BMoneyBrowserScreen.Builder that sets the stored string as the whole
 * URL, with no mobile base prefix, and enables the builder.
 */
package app.deeplink;

import checks.NullChecks;
import com.quadenex.android.base.browser.BMoneyBrowserScreen;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class LaunchBmoneyBrowserDirect extends Lambda implements Function1 {
    public final String path;

    public LaunchBmoneyBrowserDirect(String path) {
        super(1);
        this.path = path;
    }

    @Override
    public Object invoke(Object arg) {
        BMoneyBrowserScreen.Builder builder = (BMoneyBrowserScreen.Builder) arg;
        NullChecks.checkNotNull(builder, "$this$launchBrowserBmoney");
        // Unlike the prefixed variants, no ApiUrls base is put in front, so path is used as the
        // full address.
        builder.setUrl(path);
        builder.enabled = true;
        return Unit.INSTANCE;
    }
}
