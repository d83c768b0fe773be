/*
 * Derives the app's service URLs from the client settings in ConfigHolder. The base URL is either
 * the developer URL with its port or the built-in BASE_URL. The API host is that URL's host with
 * any leading "api." label cut off, and the subdomain and mobile URLs put a label in front of it.
 * The static initializer already calls these methods, so ApiUrls must not be loaded before
 * ConfigHolder.baseConfigurator is set; otherwise class initialization fails on the
 * UninitializedPropertyAccessException from ConfigHolder.getConfig.
 */
package aggregate;

import android.net.Uri;
import android.text.TextUtils;

import app.util.CacheKeys;
import com.quadenex.android.BuildConfig;

public class ApiUrls {
    /**
     * Fixed once at class load, so later changes to the client settings do not move it;
     * RequestHeaderInterceptor matches request URLs against it.
     */
    public static final String ACCOUNTS_URL;
    public static int timeout;
    public static int retryCount;

    static {
        // Only the accounts URL is kept; the other derived URLs are built and dropped.
        getSubdomainUrl("komunitas");
        getMobileUrl();
        getSubdomainUrl("panduan");
        getMobileUrl();
        getSubdomainUrl("helpdesk");
        ACCOUNTS_URL = getSubdomainUrl("accounts");
        getMobileUrl();
        getMobileUrl();
        getMobileUrl();
        getMobileUrl();
        getMobileUrl();
        getMobileUrl();
        getSubdomainUrl("mitra");
        getMobileUrl();
        getMobileUrl();
        getMobileUrl();
        getMobileUrl();
        getMobileUrl();
        getSubdomainUrl("review");
        getMobileUrl();
        getMobileUrl();
        getMobileUrl();
        getMobileUrl();
        getSubdomainUrl("www");
        getMobileUrl();
        getMobileUrl();
        getSubdomainUrl("seller");
        getMobileUrl();
        getMobileUrl();
        getMobileUrl();
        timeout = 50000;
        retryCount = 3;
    }

    public static String getBaseUrl() {
        String url;
        // A non-empty devHost only acts as the switch: the URL itself comes from baseUrl, with the
        // port appended after ":" when one is set.
        if (!TextUtils.isEmpty(ConfigHolder.getConfig().devHost)) {
            StringBuilder builder = new StringBuilder().append(ConfigHolder.getConfig().baseUrl);
            String port = ConfigHolder.getConfig().port;
            url = builder.append(!TextUtils.isEmpty(port) ? CacheKeys.join(":", port) : "").toString();
        } else {
            url = BuildConfig.BASE_URL;
        }
        return url;
    }

    public static String getDevBaseUrl() {
        String url;
        if (!TextUtils.isEmpty(ConfigHolder.getConfig().devHost)) {
            StringBuilder builder = new StringBuilder().append(ConfigHolder.getConfig().baseUrl);
            String devPort = ConfigHolder.getConfig().devPort;
            url = builder.append(!TextUtils.isEmpty(devPort) ? CacheKeys.join(":", devPort) : "").toString();
        } else {
            url = BuildConfig.BASE_URL;
        }
        return url;
    }

    /** The base URL of the v4 API that Api4Client's services and aggregate calls use. */
    public static String getBaseUrlv4() {
        return getBaseUrl();
    }

    public static String getMobileUrl() {
        Uri uri = Uri.parse(getApiHost());
        return uri.getScheme() + "://m." + uri.getHost();
    }

    public static String getApiHost() {
        Uri uri = Uri.parse(getBaseUrl());
        String host = !TextUtils.isEmpty(uri.getHost())
                ? uri.getHost().contains("api.") ? uri.getHost().substring(uri.getHost().indexOf("api.") + 4)
                : uri.getHost() : "";
        return CacheKeys.join(!TextUtils.isEmpty(uri.getScheme()) ? uri.getScheme() + "://" : "", host);
    }

    public static String getSubdomainUrl(String subdomain) {
        Uri uri = Uri.parse(getApiHost());
        return uri.getScheme() + "://" + subdomain + "." + uri.getHost();
    }
}
