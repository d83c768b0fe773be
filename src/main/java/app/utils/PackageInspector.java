/*
 * Wraps a Context's PackageManager to look up application and package info, and to tell whether
 * the app calling in over Binder is an instant app. Calls from this app's own uid use the cached
 * self-check in PrefDelegates; other callers are looked up by uid.
 */
package app.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Binder;

import platform.PlatformVersion;

public class PackageInspector {
    public final Context context;

    public ApplicationInfo getAppInfo(String packageName, int flag) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getApplicationInfo(packageName, flag);
    }

    public PackageInfo getPackageInfo2(String packageName, int flag) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getPackageInfo(packageName, flag);
    }

    public PackageInspector(Context context) {
        this.context = context;
    }

    public boolean isCallerInstantApp() {
        // getCallingUid also returns this process's uid outside a Binder transaction, so direct
        // local calls take this branch.
        if (Binder.getCallingUid() == android.os.Process.myUid()) {
            return PrefDelegates.isInstantApp2(context);
        }

        if (PlatformVersion.supportsInstantApps()) {
            // An unknown uid yields null, which falls through to false, as on platforms without
            // instant-app support.
            String callerPkgName = context.getPackageManager().getNameForUid(Binder.getCallingUid());
            if (callerPkgName != null) {
                return context.getPackageManager().isInstantApp(callerPkgName);
            }
        }

        return false;
    }
}
