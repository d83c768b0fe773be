/*
 * One-argument lambda that configures a BMoneyBrowserScreen.Builder: it sets the URL to the mobile
 * base URL followed by scheme and then path, enables the builder, and returns Unit.
 */
package app.deeplink;

import aggregate.ApiUrls;
import checks.NullChecks;
import com.quadenex.android.base.browser.BMoneyBrowserScreen;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class LaunchBmoneyBrowserPairAlt extends Lambda implements Function1 {
    public final String scheme;
    public final String path;

    public LaunchBmoneyBrowserPairAlt(String scheme, String path) {
        super(1);
        this.scheme = scheme;
        this.path = path;
    }

    @Override
    public Object invoke(Object arg) {
        BMoneyBrowserScreen.Builder builder = (BMoneyBrowserScreen.Builder) arg;
        NullChecks.checkNotNull(builder, "$this$launchBrowserBmoney");
        // The strings are joined directly with no separator, so the caller supplies any slashes or
        // query marks itself.
        builder.setUrl(ApiUrls.getMobileUrl() + scheme + path);
        builder.enabled = true;
        return Unit.INSTANCE;
    }
}
