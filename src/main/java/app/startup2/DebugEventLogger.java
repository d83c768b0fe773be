/*
 * Kotlin three-argument function that writes an event to the Android debug log as a tag, an event
 * name and optional key-value parameters. It skips the write outside the allowed environments,
 * which it reads from PreferencesHolder.configurator on each call.
 */
package app.startup2;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;

import app.gson.Environment2;
import app.gson.PreferencesConfig;
import app.gson.PreferencesHolder;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

public final class DebugEventLogger implements Function3 {
    // Events are only logged in development and regression environments.
    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        String tag = (String) obj;
        String event = (String) obj2;
        HashMap<String, Object> params = (HashMap) obj3;
        // Only the tag is null-checked; a null event name is concatenated as the text "null".
        Intrinsics.checkNotNullParameter(tag, "tag");
        PreferencesConfig preferencesConfig = PreferencesHolder.configurator;
        if (preferencesConfig == null) {
            // Throws when PreferencesHolder.configurator is unset, so this logger must not run before
            // that is set.
            Intrinsics.throwUninitializedPropertyAccessException("configurator");
            throw null;
        }
        if (preferencesConfig.getEnvironment() != Environment2.DEVELOPMENT) {
            // The configurator is read again and rechecked for the second comparison.
            PreferencesConfig preferencesConfig2 = PreferencesHolder.configurator;
            if (preferencesConfig2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("configurator");
                throw null;
            }
            if (preferencesConfig2.getEnvironment() != Environment2.REGRESSION) {
                return Unit.INSTANCE;
            }
        }
        // Each entry adds ", key=value"; with tag "push", event "open" and params {id=7}, the line
        // is "channel_name=push, event_name=open, id=7". Entry order follows HashMap iteration,
        // not insertion.
        String str = "";
        if (params != null) {
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                String key = entry.getKey();
                Object value = entry.getValue();
                str = str + ", " + key + "=" + value;
            }
        }
        Log.d(tag, "channel_name=" + tag + ", event_name=" + event + str);
        // Returns Unit whether or not anything was logged.
        return Unit.INSTANCE;
    }
}
