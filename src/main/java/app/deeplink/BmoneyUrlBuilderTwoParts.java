/*
 * One-argument lambda that configures a BMoneyBrowserScreen.Builder: it sets the URL to the mobile
 * base URL followed by the two stored strings, marks the builder enabled, and returns Unit.
 */
package app.deeplink;

import aggregate.ApiUrls;
import checks.NullChecks;
import com.quadenex.android.base.browser.BMoneyBrowserScreen;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class BmoneyUrlBuilderTwoParts extends Lambda implements Function1 {
    public final String path;
    public final String scheme;

    public BmoneyUrlBuilderTwoParts(String scheme, String path) {
        super(1);
        this.scheme = scheme;
        this.path = path;
    }

    @Override
    public Object invoke(Object arg) {
        BMoneyBrowserScreen.Builder builder = (BMoneyBrowserScreen.Builder) arg;
        NullChecks.checkNotNull(builder, "$this$launchBrowserBmoney");
        // The three strings are joined with no separator added, so any '/' or '?' has to be inside
        // scheme or path already.
        builder.setUrl(ApiUrls.getMobileUrl() + scheme + path);
        builder.enabled = true;
        return Unit.INSTANCE;
    }
}
