package app.helpers;

import android.content.Context;

import app.container.ContainerLayout;
import kotlin.jvm.internal.Intrinsics;

/**
 * The ContainerLayout constructor call that its callers' function references share.
 */
public final class ContainerViews {
    private ContainerViews() {
    }

    public static ContainerLayout create(Context context, String paramName, Context viewContext) {
        Intrinsics.checkNotNullParameter(context, paramName);
        return new ContainerLayout(viewContext);
    }
}
