/*
 * Shared constructor reference that turns a Context into a new BindingHolder. VoucherValidatorView
 * passes its INSTANCE to the StatefulContainerComponent constructor.
 */
package app.dropdown;

import android.content.Context;
import app.card.BindingHolder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ViewFactory extends FunctionReferenceImpl implements Function1 {

    public static final ViewFactory INSTANCE = new ViewFactory();

    @Override
    public Object invoke(Object p1) {
        Context context = (Context) p1;
        // A null context throws before any holder is built.
        Intrinsics.checkNotNullParameter(context, "p0");
        return new BindingHolder(context);
    }

    public ViewFactory() {
        super(1, BindingHolder.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
    }
}
