/*
 * Given a Context, returns a TextBlockView built with ProgressCardFactory, which makes a
 * CaptionView from a Context.
 */
package app.product2;

import android.content.Context;

import kotlin.jvm.internal.Lambda;
import app.ui.block.TextBlockView;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ViewFactoryB extends Lambda implements Function1 {
    public ViewFactoryB() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        Context context = (Context) obj;
        Intrinsics.checkNotNullParameter(context, "context");
        return new TextBlockView(context, ProgressCardFactory.INSTANCE);
    }
}
