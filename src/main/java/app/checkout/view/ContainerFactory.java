/*
 * Makes the root holder for a card: it rejects a null context, reporting it under the given
 * parameter name, then wraps the view context in a PlainRecyclerHolder.
 */
package app.checkout.view;

import android.content.Context;

import app.card.PlainRecyclerHolder;
import kotlin.jvm.internal.Intrinsics;

public final class ContainerFactory {
    public static PlainRecyclerHolder create(Context context, String parameterName, Context viewContext) {
        Intrinsics.checkNotNullParameter(context, parameterName);
        return new PlainRecyclerHolder(viewContext);
    }
}
