/*
 * Creates a new HighContrastSelectionBlock each time it is invoked with a Context, after a null
 * check, and wires in the shared DetailViewFactory instance.
 */
package app.filter;

import android.content.Context;

import app.dropdown.HighContrastSelectionBlock;
import app.product.DetailViewFactory;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SheetFactory extends Lambda implements Function1 {

    public SheetFactory() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        Context context = (Context) o;
        Intrinsics.checkNotNullParameter(context, "context");
        return new HighContrastSelectionBlock(context, DetailViewFactory.INSTANCE);
    }
}
