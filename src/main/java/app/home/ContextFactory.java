/*
 * Function that builds a FullEmptyStateView for the Context it receives. A null context fails the
 * parameter check before any view is created.
 */
package app.home;

import android.content.Context;

import ui.components.FullEmptyStateView;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ContextFactory extends Lambda implements Function1 {
    public ContextFactory() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        String message = "context";
        Intrinsics.checkNotNullParameter((Context) obj, message);
        return new FullEmptyStateView((Context) obj);
    }
}
