/*
 * Returns whatever TrackerFactory.create builds for the given Context, passing that context twice
 * along with the literal name "context".
 */
package app.devops;

import android.content.Context;

public final class LayoutContextFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public LayoutContextFactory() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        Context context = (Context) p1;
        return TrackerFactory.create(context, "context", context);
    }
}
