/*
 * Opens the url query value with an ACTION_VIEW intent, leaving the choice of app to the system.
 * It uses the signal's context or, when that is null, the context from PreferencesHolder's
 * configurator, and throws if that holder was never set. Without a parent Intent in the extras,
 * the view intent starts alone. With one, the parent and the view intent start together as a back
 * stack.
 */
package app.deeplink;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.util.ArrayList;

import app.gson.PreferencesConfig;
import app.gson.PreferencesHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import lookup.Signal;

public final class YoutubeArticleRoute extends Lambda implements Function1 {
    public static final YoutubeArticleRoute INSTANCE = new YoutubeArticleRoute();

    @Override
    public Object invoke(Object o) {
        Signal signal = (Signal) o;
        Intrinsics.checkNotNullParameter(signal, "pathResult");
        String url = signal.queryParams.getString("url");
        // Uri.parse receives the query value as given, with no check of its scheme.
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
        Intrinsics.checkNotNullParameter(signal, "signal");
        Intrinsics.checkNotNullParameter(intent, "intent");
        Context context = signal.context;
        if (context == null) {
            PreferencesConfig configurator = PreferencesHolder.configurator;
            if (configurator == null) {
                Intrinsics.throwUninitializedPropertyAccessException("configurator");
                throw null;
            }
            context = configurator.getContext();
        }

        Bundle bundle = signal.extras;
        Intent parentIntent = bundle == null ? null : (Intent) bundle.getParcelable("intent_taskstackbuilder");

        if (parentIntent == null) {
            // From an Activity, the intent is started for a result with request code 0; nothing
            // here receives that result.
            if (context instanceof Activity) {
                Activity activity = (Activity) context;
                activity.startActivityForResult(intent, 0, null);
            } else {
                // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, which a context other than an activity needs.
                intent.addFlags(268435456);
                context.startActivity(intent, null);
            }
        } else {
            // The parent goes first and the view intent last, so the view ends up on top and going
            // back returns to the parent.
            ArrayList arrayList = new ArrayList<>();
            arrayList.add(parentIntent);
            arrayList.add(intent);

            if (arrayList.isEmpty()) {
                throw new IllegalStateException("No intents added to TaskStackBuilder; cannot startActivities");
            }
            Intent[] array = (Intent[]) arrayList.toArray(new Intent[arrayList.size()]);
            // Only the first intent is copied and given extra flags, so the parent Intent held in
            // the caller's extras is left unchanged.
            array[0] = new Intent(array[0]).addFlags(268484608);
            context.startActivities(array, null);
        }
        return Unit.INSTANCE;
    }

    public YoutubeArticleRoute() {
        super(1);
    }
}
