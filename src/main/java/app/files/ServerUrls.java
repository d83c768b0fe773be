/*
 * Builds the account, help and direct-cashback page URLs once, in the static initializer, by
 * joining the mobile base URL from ApiUrls with fixed paths. It also exposes a single instance.
 */
package app.files;

import aggregate.ApiUrls;

import app.util.CacheKeys;

public final class ServerUrls {
    public static final ServerUrls INSTANCE;
    public static final String ACCOUNT_URL;
    public static final String HELP_URL;
    public static final String DIRECT_CASHBACK_URL;

    static {
        final ServerUrls instance = new ServerUrls();
        INSTANCE = instance;
        // The base URL is read once at class load, so these constants keep that value even if
        // getMobileUrl later returns something else.
        final String mobileUrl = ApiUrls.getMobileUrl();
        ACCOUNT_URL = CacheKeys.join(mobileUrl, "/coinpurse/account");
        HELP_URL = CacheKeys.join(mobileUrl, "/coinpurse/help");
        DIRECT_CASHBACK_URL = CacheKeys.join(mobileUrl, "/coinpurse/direct-cashback");
    }
}
