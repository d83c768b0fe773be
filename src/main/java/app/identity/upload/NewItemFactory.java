/*
 * Creates a DropAreaSingleView for a Context; DocumentItemBinder then fills its DropAreaState.
 */
package app.identity.upload;

import android.content.Context;

import app.dropdown.DropAreaSingleView;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NewItemFactory extends Lambda implements Function1 {
    public NewItemFactory() {
        super(1);
    }

    @Override
    public final Object invoke(Object p1) {
        Context context = (Context) p1;
        // A null context throws before the view is built.
        Intrinsics.checkNotNullParameter(context, "context");
        return new DropAreaSingleView(context);
    }
}
