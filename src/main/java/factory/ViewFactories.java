/*
 * Static factory, never instantiated, that null-checks one context and builds a ContainerView from
 * a second one.
 */
package factory;

import android.content.Context;

import app.container.ContainerView;
import kotlin.jvm.internal.Intrinsics;

/**
 * The constructor call that app.image.ContainerFactory refers to.
 */
public final class ViewFactories {
    private ViewFactories() {
    }

    /**
     * Checks the first argument against paramName; the container is built in viewContext.
     */
    public static ContainerView newContainerView(Context context, String paramName, Context viewContext) {
        // Throws when context is null, with paramName in the message; after this check context is
        // not used again.
        Intrinsics.checkNotNullParameter(context, paramName);
        return new ContainerView(viewContext);
    }
}
