package ui.screens;

import android.content.Context;

import app.card.RecyclerHolder;
import kotlin.jvm.internal.Intrinsics;

/**
 * The constructor call that the screens' RecyclerHolder factories share.
 */
public final class ViewFactory {
    private ViewFactory() {
    }

    /**
     * Checks the first argument against paramName; the holder is built in viewContext.
     */
    public static RecyclerHolder create(Context context, String paramName, Context viewContext) {
        Intrinsics.checkNotNullParameter(context, paramName);
        return new RecyclerHolder(viewContext);
    }

    public static RecyclerHolder newContainer(Context context, String paramName, Context viewContext) {
        return create(context, paramName, viewContext);
    }

    public static RecyclerHolder createHolder(Context context, String paramName, Context viewContext) {
        return create(context, paramName, viewContext);
    }

    public static RecyclerHolder createView(Context context, String paramName, Context viewContext) {
        return create(context, paramName, viewContext);
    }
}
