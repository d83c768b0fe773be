/*
 * Builds a TitleBlockView for a given Context, giving it VirtualAccountViewFactory.INSTANCE as its
 * view factory argument, and sets x16 margins on it before returning it.
 */
package app.transaction.detail2;

import android.content.Context;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.ui.block.TitleBlockView;
import app.ui.Component;
import app.ui.Spacing;
import kotlin.jvm.internal.Intrinsics;

public final class ContextViewFactory2 extends Lambda<TitleBlockView> implements Function1<Context, TitleBlockView> {

    public ContextViewFactory2() {
        super(1);
    }

    @Override
    public TitleBlockView invoke(Context o) {
        Context context = (Context) o;
        Intrinsics.checkNotNullParameter(context, "context");
        TitleBlockView titleBlockView = new TitleBlockView(context, VirtualAccountViewFactory.INSTANCE);
        Spacing x16 = Spacing.x16;
        // The mask 5 is bits 1 and 4, so the first and third margin arguments, passed as null,
        // take their defaults, while the second and fourth get Spacing.x16.
        Component.setMargins$default(titleBlockView, null, x16, null, x16, 5, null);
        return titleBlockView;
    }
}
