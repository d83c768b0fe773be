/*
 * Supplies the version facts and user-agent string of ConfigSource, reading the package info anew
 * on every call. getUserAgent joins the package name, version name and device facts, then appends
 * the preferences' extra agent; getName returns that same string.
 */
package app.startup;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import analytics.UserPreferences;
import app.gson.ConfigSource;

/**
 * The app's build facts that requests carry (BMoneyApplication.bmoneyAppInfo): its version code and
 * name from the package, and a user agent "packageName/versionName (Android release; model)" with
 * the extra user agent of the apps preferences appended when one is set.
 */
public final class UserAgentProvider implements ConfigSource {
    public final Context context;
    public final UserPreferences preferences;

    public UserAgentProvider(Context context, UserPreferences preferences) {
        this.context = context;
        this.preferences = preferences;
    }

    private PackageInfo packageInfo() {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return new PackageInfo();
        }
    }

    @Override
    public int getVersion() {
        return packageInfo().versionCode;
    }

    @Override
    public String getAppVersion() {
        String name = packageInfo().versionName;
        return name != null ? name : "";
    }

    @Override
    public String getUserAgent() {
        // Package app.pkg, version 2.5.0, release 13 and model ModelX give app.pkg/2.5.0 (Android
        // 13; ModelX).
        String agent = context.getPackageName() + "/" + getAppVersion()
                + " (Android " + Build.VERSION.RELEASE + "; " + Build.MODEL + ")";
        String extra = preferences.getExtraUserAgent();
        // Null and empty extras both keep the base string; an extra of beta yields the base, a
        // space, then beta.
        return TextUtils.isEmpty(extra) ? agent : agent + " " + extra;
    }

    @Override
    public String getName() {
        return getUserAgent();
    }
}
