/*
 * Lazily builds ClientConfig.adUserAgent, which RequestHeaderInterceptor sends as Ad-User-Agent.
 * It gives the app id and version, then the Android release, default locale, device model and
 * build id in parentheses, with every non-ASCII character removed. It runs once per ClientConfig,
 * so a later locale change does not show.
 */
package aggregate;

import android.os.Build;

import app.util.CacheKeys;
import app.text.StringBuilders;
import app.transaction.timeline.TextConcat;

import java.util.Locale;
import java.util.regex.Pattern;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UserAgentSupplier extends Lambda implements Function0 {
    public final ClientConfig config;

    @Override
    public Object invoke() {
        String androdiVer = CacheKeys.join("Android ", Build.VERSION.RELEASE);
        String lang = Locale.getDefault().toString();
        Intrinsics.checkNotNullExpressionValue(lang, "getDefault().toString()");
        String deviceModel = Build.MODEL;
        String androidBuild = CacheKeys.join("Build/", Build.ID);
        // For app id shop, version 2.1, Android 13, locale en_US, model X1 and build id AB1, the
        // pieces give "shop/2.1 (Android 13; en_US; X1; Build/AB1)".
        StringBuilder builder = TextConcat.concat(
            config.appId,
            "/",
            config.appVersion,
            " (",
            androdiVer);
        StringBuilders.appendAll(builder, "; ", lang, "; ", deviceModel);
        String ua = builder.append("; ").append(androidBuild).append(")").toString();

        // Remove all non ASCII characters
        Intrinsics.checkNotNullParameter("[^\\p{ASCII}]", "pattern");
        Pattern pattern = Pattern.compile("[^\\p{ASCII}]");
        Intrinsics.checkNotNullExpressionValue(pattern, "Pattern.compile(pattern)");
        Intrinsics.checkNotNullParameter(pattern, "nativePattern");
        Intrinsics.checkNotNullParameter(ua, "input");
        Intrinsics.checkNotNullParameter("", "replacement");
        // Each character outside code points 0 to 127 is dropped, not replaced, so a model "Café"
        // becomes "Caf".
        ua = pattern.matcher(ua).replaceAll("");
        Intrinsics.checkNotNullExpressionValue(ua, "nativePattern.matcher(in\u2026).replaceAll(replacement)");
        return ua;
    }

    public UserAgentSupplier(ClientConfig config) {
        super(0);
        this.config = config;
    }
}
