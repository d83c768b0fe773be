/*
 * Builds a new ClientConfig on every getConfig call from the package info and the current
 * preferences. A change to the token or the dev host therefore shows in the next config asked for.
 * newBuilder hands out the application's own OkHttp builder when the application is
 * BMoneyApplication, and a plain one otherwise.
 */
package app.startup;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.quadenex.android.BuildConfig;

import aggregate.ClientConfig;
import analytics.UserPreferences;
import config.BaseConfigurator;
import okhttp3.OkHttpClient;

/**
 * The API client's settings (ConfigHolder.baseConfigurator), read from the user preferences each
 * time they are asked for: the session token, campaign, device ad id and the developer host the
 * dev settings name (none: the production host, BuildConfig.BASE_URL). The OkHttp builder is the
 * application's (BMoneyApplication.newHttpClientBuilder, with the pinner when there is one).
 */
public final class ClientInfoProvider implements BaseConfigurator {
    public final Application application;
    public final UserPreferences preferences;

    public ClientInfoProvider(Application application, UserPreferences preferences) {
        this.application = application;
        this.preferences = preferences;
    }

    /**
     * Turns null into an empty string, so none of these config strings is null.
     */
    private static String orEmpty(String value) {
        return value != null ? value : "";
    }

    @Override
    public ClientConfig getConfig() {
        PackageInfo info;
        try {
            info = application.getPackageManager().getPackageInfo(application.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            info = new PackageInfo();
        }
        String devScheme = orEmpty(preferences.getDevScheme());
        String devHost = orEmpty(preferences.getDevHost());
        String devUrl = devHost.isEmpty() ? "" : (devScheme.isEmpty() ? "https" : devScheme) + "://" + devHost;
        ClientConfig config = new ClientConfig(
                application.getPackageName(),
                orEmpty(info.versionName),
                info.versionCode,
                orEmpty(preferences.getToken()),
                orEmpty(preferences.getCampaignId()),
                String.valueOf(application.getApplicationInfo().loadLabel(application.getPackageManager())),
                orEmpty(preferences.getDeviceAdId()),
                BuildConfig.DEBUG,
                devScheme,
                devHost,
                devUrl,
                orEmpty(preferences.getDevPort()),
                orEmpty(preferences.getDevPort()),
                orEmpty(preferences.getDevClientId()),
                orEmpty(preferences.getDevClientSecret()),
                !devHost.isEmpty() && !preferences.isDevProduction(),
                null,
                false,
                0x10000);
        // -1 marks a logged-out user; a logged-in user's id is read fresh on each call.
        config.userId = preferences.isLogin() ? preferences.getUserId() : -1;
        return config;
    }

    @Override
    public OkHttpClient.Builder newBuilder() {
        // Only BMoneyApplication supplies the app's configured builder; any other application gets
        // a default OkHttp builder.
        if (application instanceof com.quadenex.android.BMoneyApplication) {
            return ((com.quadenex.android.BMoneyApplication) application).newHttpClientBuilder();
        }
        return new OkHttpClient.Builder();
    }
}
