/*
 * View factory used by the items that IdentifierFilterBuilder creates. For each Context it builds
 * a HighContrastSelectionBlock, passing the shared BannerFactory.instance as the second argument.
 */
package app.switching;

import android.content.Context;
import kotlin.jvm.internal.Lambda;
import app.dropdown.HighContrastSelectionBlock;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ContextViewFactory extends Lambda implements Function1 {
    @Override
    public Object invoke(Object item) {
        Context context = (Context) item;
        Intrinsics.checkNotNullParameter(context, "context");
        return new HighContrastSelectionBlock(context, BannerFactory.instance);
    }

    public ContextViewFactory() {
        super(1);
    }
}
