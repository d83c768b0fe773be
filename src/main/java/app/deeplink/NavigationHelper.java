/*
 * Shows a fragment screen for a deep-link Signal, either on its own or above a parent Intent
 * carried in the signal's extras. resolveContextAndIntent picks the Context and reads the stacked
 * intent. launch then shows the screen through MessageDisplays when there is no parent, or starts
 * both intents together. navigateFragment is the entry point that the Open*Action classes use
 * through the shared instance.
 */
package app.deeplink;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import checks.NullChecks;
import com.rensavan.android.lib.core.util.Placeholder;
import app.gson.PreferencesConfig;
import app.gson.PreferencesHolder;
import kotlin.Pair;
import screens.ComponentFactory;
import lookup.Signal;
import app.fragment.MessageDisplays;

import java.util.ArrayList;

public final class NavigationHelper {
    public static final NavigationHelper instance = new NavigationHelper();

    /**
     * Kotlin default-argument bridge: bit 4 of defaultFlag means mode was not supplied, so it is
     * reset to 0; navigateFragment always passes 4, which makes mode 0.
     */
    public static void launch(NavigationHelper displayHelper, Signal signal, ComponentFactory.Builder factory, int mode, int defaultFlag) {
        if ((defaultFlag & 4) != 0) {
            mode = 0;
        }
        Context contextRaw;
        Intent intent;
        Pair<Context, Intent> target = displayHelper.resolveContextAndIntent(signal);
        contextRaw = target.getFirst();
        intent = target.getSecond();
        if (intent == null) {
            MessageDisplays.showForResult$default(factory, mode, null, 2, null);
        } else {
            // The flags are assigned before prepare(), and factory.intent is read only after
            // prepare() has returned.
            factory.flags = 268435456;
            factory.prepare();
            displayHelper.startActivitiesChain(contextRaw, intent, factory.intent);
        }
    }

    /**
     * Uses the configurator's Context when the signal has none, and throws through
     * throwUninitialized if the configurator was never set. The Intent is null when the extras are
     * missing or have no "intent_taskstackbuilder" entry.
     */
    public final Pair<Context, Intent> resolveContextAndIntent(Signal signal) {
        Context finalContext = signal.context;
        Intent finalIntent = null;
        if (finalContext == null) {
            PreferencesConfig config = PreferencesHolder.configurator;
            if (config == null) {
                NullChecks.throwUninitialized("configurator");
                throw null;
            }
            finalContext = config.getContext();
        }
        Bundle extras = signal.extras;
        if (extras != null) {
            finalIntent = (Intent) extras.getParcelable("intent_taskstackbuilder");
        }
        return new Pair<>(finalContext, finalIntent);
    }

    public final void navigateFragment(Signal signal, Fragment fragment) {
        NullChecks.checkNotNull(signal, "signal");
        NavigationHelper.launch(this, signal, ComponentFactory.create(signal.context, fragment), 0, 4);
    }

    /**
     * Starts the parent intent and then the new one in a single startActivities call. Only the
     * first intent is copied and given extra flags, so the caller's parentIntent object is left
     * unchanged.
     */
    public final void startActivitiesChain(Context context, Intent parentIntent, Intent newIntent) {
        ArrayList intentList = new ArrayList();
        intentList.add(parentIntent);
        intentList.add(newIntent);
        if (intentList.isEmpty()) {
            throw new IllegalStateException("No intents added to TaskStackBuilder; cannot startActivities");
        } else {
            Intent[] intentArray = (Intent[]) intentList.toArray(new Intent[intentList.size()]);
            Intent firstIntent = new Intent(intentArray[0]);
            firstIntent.addFlags(268484608);
            intentArray[0] = firstIntent;
            Object lock = Placeholder.instance;
            context.startActivities(intentArray, null);
        }
    }
}
