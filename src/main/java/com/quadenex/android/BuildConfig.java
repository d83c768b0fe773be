package com.quadenex.android;

/**
 * The build facts that the Android build would generate for the app: a release build against the
 * production API host.
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String BUILD_TYPE = "release";
    public static final String BASE_URL = "https://api.shop.example";
    /** Where the OAuth tokens are requested (Api4Client.oauthTokenUrl). */
    public static final String OAUTH_TOKEN_URL = "https://accounts.marketplace.example/oauth/token";

    private BuildConfig() {
    }
}
