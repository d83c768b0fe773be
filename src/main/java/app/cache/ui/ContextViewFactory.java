/*
 * Builds a TitleBlockView for a given Context, configured by StoreFactory2.INSTANCE. Each call
 * returns a new view.
 */
package app.cache.ui;

import android.content.Context;
import kotlin.jvm.internal.Lambda;
import app.ui.block.TitleBlockView;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ContextViewFactory extends Lambda implements Function1 {

    public ContextViewFactory() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        Context context = (Context) obj;
        Intrinsics.checkNotNullParameter(context, "context");
        // No margins or spacing are adjusted here, unlike the neighbouring factories.
        return new TitleBlockView(context, StoreFactory2.INSTANCE);
    }
}
