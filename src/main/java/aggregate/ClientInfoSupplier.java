/*
 * Lazily computes ClientConfig.conversionParams, which RequestHeaderInterceptor sends as
 * Conversion-Tracking-Params. It joins the device ad id, Android release and SDK level with
 * spaces, then passes that with the app version to UserAgentFormatter.format; it runs once per
 * config, on first read.
 */
package aggregate;

import android.os.Build;

import app.transaction.timeline.TextConcat;
import app.useragent.UserAgentFormatter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ClientInfoSupplier extends Lambda implements Function0 {
    public final ClientConfig config;

    public ClientInfoSupplier(ClientConfig config) {
        super(0);
        this.config = config;
    }

    @Override
    public Object invoke() {
        String release = Build.VERSION.RELEASE;
        int version = Build.VERSION.SDK_INT;
        return UserAgentFormatter.format(TextConcat.concat(
            config.deviceAdId,
            " ",
            release,
            " ",
            "" + version), " ", config.appVersion);
    }
}
