/*
 * Builds a SingleActionView from the actions package, with ContextFactory.INSTANCE as its view
 * factory. It sets Spacing.x16 for both spacing arguments and returns the component.
 */
package app.cache.ui;

import android.content.Context;

import actions.SingleActionView;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.ui.Component;
import app.ui.Spacing;

public final class RepoBuilderFactory2 extends Lambda implements Function1 {

    public RepoBuilderFactory2() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        Context context = (Context) obj;
        // The Context must be non-null; this check runs before construction.
        Intrinsics.checkNotNullParameter(context, "context");
        Component build = new SingleActionView(context, ContextFactory.INSTANCE);
        Spacing spacing = Spacing.x16;
        build.setSpacing(spacing, spacing);
        return build;
    }
}
