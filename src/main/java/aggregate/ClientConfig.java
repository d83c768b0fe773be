package aggregate;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable client settings. The two Lazy fields compute their strings once, on first use, from
 * the other fields.
 */
public final class ClientConfig {
    public final Lazy adUserAgent;
    public final String appId;
    public final String appLabel;
    public final String appVersion;
    public final String baseUrl;
    public final String campaignId;
    public final Lazy conversionParams;
    public final String currentScreen;
    public final String devClientId;
    public final String devClientSecret;
    public final String devHost;
    public final String devPort;
    public final String devScheme;
    public final String deviceAdId;
    public final String port;
    public final String accessToken;
    public final boolean useDevServer;
    public final boolean verboseLogging;
    public final boolean analyticsEnabled;
    public final long versionCode;
    /** The signed-in user's id; -1 while nobody is signed in. */
    public long userId = -1;
    /** The Basic credentials that the v2 API gets when no user token is known; null sends none. */
    public String basicToken;
    /** Set by the remote config: v2 requests skip the HTTP cache when the user also asks for it. */
    public boolean forceNetwork;

    public ClientConfig(String appId,
            String appVersion,
            long versionCode,
            String accessToken,
            String campaignId,
            String appLabel,
            String deviceAdId,
            boolean verboseLogging,
            String devScheme,
            String devHost,
            String baseUrl,
            String devPort,
            String port,
            String devClientId,
            String devClientSecret,
            boolean useDevServer,
            String currentScreen,
            boolean analyticsEnabled,
            int defaultsMask) {
        // The screen starts out empty with its default bit; without it the passed screen is used.
        String screen;
        if ((defaultsMask & 0x10000) != 0) {
            screen = "";
        } else {
            screen = currentScreen;
        }
        // A null for any checked parameter stops construction. appId, appVersion, appLabel and port
        // are not checked; currentScreen is checked unless its default bit replaces it.
        Intrinsics.checkNotNullParameter(accessToken, "token");
        Intrinsics.checkNotNullParameter(campaignId, "campaignId");
        Intrinsics.checkNotNullParameter(deviceAdId, "deviceAdId");
        Intrinsics.checkNotNullParameter(devScheme, "devScheme");
        Intrinsics.checkNotNullParameter(devHost, "devHost");
        Intrinsics.checkNotNullParameter(baseUrl, "devUrl");
        Intrinsics.checkNotNullParameter(devPort, "devPort");
        Intrinsics.checkNotNullParameter(devClientId, "devClientId");
        Intrinsics.checkNotNullParameter(devClientSecret, "devClientSecret");
        Intrinsics.checkNotNullParameter(screen, "currentScreen");
        // Bit 0x20000 forces analytics off whatever flag was passed. With a mask of 0x30000, the
        // screen is empty and analytics is false.
        boolean analytics = (defaultsMask & 0x20000) != 0 ? false : analyticsEnabled;
        this.appId = appId;
        this.appVersion = appVersion;
        this.versionCode = versionCode;
        this.accessToken = accessToken;
        this.campaignId = campaignId;
        this.appLabel = appLabel;
        this.deviceAdId = deviceAdId;
        this.verboseLogging = verboseLogging;
        this.devScheme = devScheme;
        this.devHost = devHost;
        this.baseUrl = baseUrl;
        this.devPort = devPort;
        this.port = port;
        this.devClientId = devClientId;
        this.devClientSecret = devClientSecret;
        this.useDevServer = useDevServer;
        this.currentScreen = screen;
        this.analyticsEnabled = analytics;
        // Both suppliers get this object before the constructor finishes, but they read fields
        // only on first access, after every field is set.
        adUserAgent = LazyKt.lazy(new UserAgentSupplier(this));
        conversionParams = LazyKt.lazy(new ClientInfoSupplier(this));
    }
}
