/*
 * Supplies the tracker configuration from the running application. Identifiers and flags are read
 * from the app and user preference stores, calling get() on the store each time a getter runs. The
 * enabled flag, the retry count and the version code are fixed constants.
 */
package app.config3;

import android.content.Context;

import analytics.UserPreferences;

import app.tracker.TrackingConfig;

import com.quadenex.android.BMoneyApplication;

import okhttp3.OkHttpClient;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class AppSearchConfig implements TrackingConfig {
    public final BMoneyApplication application;

    /**
     * Stateless Function0 singleton whose invoke boxes the constant 20; getRetryCountProvider
     * hands out this one shared instance.
     */
    public static final class ReturnTwentyProvider extends Lambda<Integer> implements Function0<Integer> {
        public static final ReturnTwentyProvider INSTANCE = new ReturnTwentyProvider();

        public ReturnTwentyProvider() {
            super(0);
        }

        @Override
        public final Integer invoke() {
            return Integer.valueOf(20);
        }
    }

    /**
     * Stateless singleton whose invoke always yields true; getEnabledProvider returns this shared
     * instance.
     */
    public static final class ReturnTrueProvider extends Lambda<Boolean> implements Function0<Boolean> {
        public static final ReturnTrueProvider INSTANCE = new ReturnTrueProvider();

        public ReturnTrueProvider() {
            super(0);
        }

        @Override
        public final Boolean invoke() {
            return Boolean.valueOf(true);
        }
    }

    public AppSearchConfig(BMoneyApplication application) {
        super();
        this.application = application;
    }

    @Override // app.tracker.TrackingConfig
    public String getAppId() {
        return application.getAppsPref().get().getDeviceAdId();
    }

    @Override // app.tracker.TrackingConfig
    public String getAppToken() {
        UserPreferences prefs = application.getUserPref().get();
        // Reads the username delegate through the Kotlin property descriptor at index 13 of
        // UserPreferences.PROPERTIES, which must stay aligned with that delegate.
        String strOrDefault = (String) prefs.usernameDelegate.getValue(prefs, UserPreferences.PROPERTIES[13]);
        // A null or zero-length value becomes "-", so callers never receive null or an empty
        // token.
        return strOrDefault == null || strOrDefault.length() == 0 ? "-" : strOrDefault;
    }

    @Override // app.tracker.TrackingConfig
    public String getBaseUrl() {
        UserPreferences prefs = application.getUserPref().get();
        // Same fallback as getAppToken, but the value comes from the email delegate at descriptor
        // index 14.
        String strOrDefault = (String) prefs.emailDelegate.getValue(prefs, UserPreferences.PROPERTIES[14]);
        return strOrDefault == null || strOrDefault.length() == 0 ? "-" : strOrDefault;
    }

    @Override // app.tracker.TrackingConfig
    public Context getContext() {
        // The application object itself serves as the Context.
        return application;
    }

    @Override // app.tracker.TrackingConfig
    public Function0<Boolean> getEnabledProvider() {
        return ReturnTrueProvider.INSTANCE;
    }

    @Override // app.tracker.TrackingConfig
    public OkHttpClient.Builder getNetwork() {
        return application.newHttpClientBuilder();
    }

    @Override // app.tracker.TrackingConfig
    public Function0<Integer> getRetryCountProvider() {
        return ReturnTwentyProvider.INSTANCE;
    }

    @Override // app.tracker.TrackingConfig
    public long getSessionTimeout() {
        // Returns the preference user id as the session timeout value.
        return application.getUserPref().get().getUserId();
    }

    @Override // app.tracker.TrackingConfig
    public int getVersionCode() {
        // Constant -1; nothing is read from the package.
        return -1;
    }

    @Override // app.tracker.TrackingConfig
    public boolean isDebug() {
        // Reports the preference login flag as the debug flag, so the result changes with login
        // state.
        return application.getUserPref().get().isLogin();
    }

    @Override // app.tracker.TrackingConfig
    public boolean isEnabled() {
        // Constant true, consistent with the provider returned by getEnabledProvider.
        return true;
    }
}
