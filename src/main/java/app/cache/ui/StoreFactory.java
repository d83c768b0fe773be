/*
 * Builds a TitleBlockView for the given Context. It passes CacheFactory2.INSTANCE, a
 * Context-to-TitleTextView function, as the block's view factory.
 */
package app.cache.ui;

import android.content.Context;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.ui.block.TitleBlockView;

public final class StoreFactory extends Lambda implements Function1 {

    public StoreFactory() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        Context context = (Context) obj;
        Intrinsics.checkNotNullParameter(context, "context");
        return new TitleBlockView(context, CacheFactory2.INSTANCE);
    }
}
