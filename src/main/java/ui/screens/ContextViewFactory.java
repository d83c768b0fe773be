package ui.screens;

import android.content.Context;

import app.card.VerticalHolder;
import kotlin.jvm.internal.Intrinsics;

/**
 * The constructor call that the screens' VerticalHolder factories share.
 */
public final class ContextViewFactory {
    private ContextViewFactory() {
    }

    /**
     * Checks the first argument against paramName; the holder is built in viewContext.
     */
    public static VerticalHolder create(Context context, String paramName, Context viewContext) {
        Intrinsics.checkNotNullParameter(context, paramName);
        return new VerticalHolder(viewContext);
    }
}
