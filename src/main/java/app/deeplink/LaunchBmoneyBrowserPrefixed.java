/*
 * One-argument lambda for a BMoneyBrowserScreen.Builder that sets the URL to the mobile base URL
 * plus the stored path and enables the builder.
 */
package app.deeplink;

import aggregate.ApiUrls;
import checks.NullChecks;
import com.quadenex.android.base.browser.BMoneyBrowserScreen;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class LaunchBmoneyBrowserPrefixed extends Lambda implements Function1 {
    public final String path;

    public LaunchBmoneyBrowserPrefixed(String path) {
        super(1);
        this.path = path;
    }

    @Override
    public Object invoke(Object arg) {
        BMoneyBrowserScreen.Builder builder = (BMoneyBrowserScreen.Builder) arg;
        NullChecks.checkNotNull(builder, "$this$launchBrowserBmoney");
        // Plain concatenation: a base ending in "/" and a path of "help" give ".../help", while a
        // base without the slash joins the two with none.
        builder.setUrl(ApiUrls.getMobileUrl() + path);
        builder.enabled = true;
        return Unit.INSTANCE;
    }
}
