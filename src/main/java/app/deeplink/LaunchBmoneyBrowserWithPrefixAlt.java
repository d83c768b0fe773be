/*
 * One-argument lambda for a BMoneyBrowserScreen.Builder that puts the mobile base URL in front of
 * the stored path, sets that as the URL and enables the builder.
 */
package app.deeplink;

import aggregate.ApiUrls;
import checks.NullChecks;
import com.quadenex.android.base.browser.BMoneyBrowserScreen;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class LaunchBmoneyBrowserWithPrefixAlt extends Lambda implements Function1 {
    public final String path;

    public LaunchBmoneyBrowserWithPrefixAlt(String path) {
        super(1);
        this.path = path;
    }

    @Override
    public Object invoke(Object arg) {
        BMoneyBrowserScreen.Builder builder = (BMoneyBrowserScreen.Builder) arg;
        NullChecks.checkNotNull(builder, "$this$launchBrowserBmoney");
        // Nothing is inserted between base and path, so path must begin the way the base expects,
        // for example with or without a leading '/'.
        builder.setUrl(ApiUrls.getMobileUrl() + path);
        builder.enabled = true;
        return Unit.INSTANCE;
    }
}
