package app.switching.detail;

import android.content.Context;

import app.transaction.timeline.TimelineView;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Factory that makes a fresh TimelineView for each context passed in.
 */
public final class SwitchStepsViewFactory extends Lambda implements Function1 {
    @Override
    public Object invoke(final Object o) {
        final Context context = (Context) o;
        Intrinsics.checkNotNullParameter(context, "context");
        // A new view per call; nothing is cached.
        return new TimelineView(context);
    }

    public SwitchStepsViewFactory() {
        super(1);
    }
}
