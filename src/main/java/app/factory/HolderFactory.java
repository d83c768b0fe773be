/*
 * Checks that context is not null, throwing a NullPointerException that names paramName, then
 * builds the holder from viewContext rather than from context.
 */
package app.factory;

import android.content.Context;

import app.card.RecyclerHolder;
import kotlin.jvm.internal.Intrinsics;

/**
 * The RecyclerHolder constructor call that its callers' function references share.
 */
public final class HolderFactory {
    private HolderFactory() {
    }

    public static RecyclerHolder create(Context context, String paramName, Context viewContext) {
        Intrinsics.checkNotNullParameter(context, paramName);
        return new RecyclerHolder(viewContext);
    }
}
