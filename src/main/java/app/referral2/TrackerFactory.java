/*
 * Builds a new actions.SingleActionView for each non-null Context, passing ServiceFactoryRef's
 * shared instance. This is the actions package type, not app.ui.action's.
 */
package app.referral2;

import android.content.Context;

import actions.SingleActionView;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TrackerFactory extends Lambda implements Function1 {

    public TrackerFactory() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Context context = (Context) obj;
        Intrinsics.checkNotNullParameter(context, "context");
        return new SingleActionView(context, ServiceFactoryRef.INSTANCE);
    }
}
