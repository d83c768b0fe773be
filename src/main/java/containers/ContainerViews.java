/*
 * Static factory that builds a ContainerLayout after a Kotlin-style null check of a context
 * argument.
 */
package containers;

import android.content.Context;

import app.container.ContainerLayout;
import kotlin.jvm.internal.Intrinsics;

/**
 * The constraint container (ContainerLayout) that the portfolio summary row and the product card
 * place their children in by constraints.
 */
public final class ContainerViews {
    private ContainerViews() {
    }

    public static ContainerLayout create(Context context, String paramName, Context viewContext) {
        // Only context is null-checked, with paramName naming it in the exception; the layout is
        // built from viewContext, which is not checked.
        Intrinsics.checkNotNullParameter(context, paramName);
        return new ContainerLayout(viewContext);
    }
}
