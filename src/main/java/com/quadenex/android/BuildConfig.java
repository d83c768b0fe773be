package com.quadenex.android;

/**
 * The build facts that the Android build would generate for the app: a release build against the
 * production API host.
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String BUILD_TYPE = "release";
    /**
     * The API host. A setting: the system property bmoney.base_url points it elsewhere (for runs
     * here, at this machine); without it the release host stays.
     */
    public static final String BASE_URL = System.getProperty("bmoney.base_url", "https://api.shop.example");
    /**
     * Where the OAuth tokens are requested (Api4Client.oauthTokenUrl). A setting like BASE_URL: the
     * system property bmoney.oauth_token_url points it elsewhere.
     */
    public static final String OAUTH_TOKEN_URL = System.getProperty("bmoney.oauth_token_url", "https://accounts.marketplace.example/oauth/token");
    /**
     * Where the event tracker uploads its events (ApiTracker's default client, `es`). A setting like
     * BASE_URL: the system property bmoney.tracker_url points it elsewhere.
     */
    public static final String TRACKER_URL = System.getProperty("bmoney.tracker_url", "https://t.marketplace.example/");

    private BuildConfig() {
    }
}
