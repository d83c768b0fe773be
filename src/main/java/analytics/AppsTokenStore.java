/*
 * Builds a preferences name for app tokens from the class name of the configurator's context,
 * combined with the "_AppsTokenPref" suffix through CacheKeys.create. When that class lies in the
 * app's package, the package prefix is removed first. PreferencesHolder.configurator must be set
 * before any instance is built.
 */
package analytics;

import android.content.Context;
import android.content.SharedPreferences;

import app.gson.PreferencesConfig;
import app.gson.PreferencesHolder;
import app.util.CacheKeys;

import java.lang.ref.WeakReference;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class AppsTokenStore {
    public WeakReference<SharedPreferences> preferencesRef;
    public final String name;

    public AppsTokenStore() {
        PreferencesConfig configurator = PreferencesHolder.configurator;
        // An unset configurator throws UninitializedPropertyAccessException, so construction fails
        // instead of producing a store without a name.
        if (configurator == null) {
            Intrinsics.throwUninitializedPropertyAccessException("configurator");
            throw null;
        }
        Context context = configurator.getContext();
        String packageName = context.getPackageName();
        String name = context.getClass().getName();
        int length = packageName.length();
        // Keep only the class name relative to the package
        if (StringsKt.startsWith(name, packageName, false) && name.length() > length && name.charAt(length) == '.') {
            // Skips the dot as well. With package "a.b" (length 3) and class "a.b.App", character
            // 3 is '.', so the name becomes "App". With class "a.bc.App", character 3 is 'c', so
            // the full name is kept.
            length++;
            name = name.substring(length);
            Intrinsics.checkNotNullExpressionValue(name, "(this as java.lang.String).substring(startIndex)");
        }
        this.name = CacheKeys.create(name, "_AppsTokenPref");
    }
}
