/*
 * View factory for the identity photo item: it returns a new DropAreaSingleView for the given
 * Context, and throws first if the Context is null.
 */
package app.details;

import android.content.Context;

import app.dropdown.DropAreaSingleView;

public final class PhotoItemFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public PhotoItemFactory() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        Context context = (Context) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        return new DropAreaSingleView(context);
    }
}
