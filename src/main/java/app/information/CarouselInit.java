/*
 * Creates a SingleActionView from a context, with ContextCreator.INSTANCE as its inner view
 * factory. Unlike CarouselBuilder, it applies no margins.
 */
package app.information;

import android.content.Context;

import actions.SingleActionView;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class CarouselInit extends Lambda implements Function1 {
    public CarouselInit() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        Context context = (Context) obj;
        Intrinsics.checkNotNullParameter(context, "context");
        // The argument is null-checked first under the label context.
        return new SingleActionView(context, ContextCreator.INSTANCE);
    }
}
