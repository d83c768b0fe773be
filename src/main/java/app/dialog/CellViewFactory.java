/*
 * Singleton one-argument function that CellActionView passes to its superclass. It turns a
 * non-null Context into a new BindingHolder.
 */
package app.dialog;

import android.content.Context;

import app.card.BindingHolder;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CellViewFactory extends FunctionReferenceImpl implements Function1 {
    public static final CellViewFactory instance = new CellViewFactory();

    @Override
    public Object invoke(Object p1) {
        Context context = (Context) p1;
        // A null argument fails this check before any holder is built.
        Intrinsics.checkNotNullParameter(context, "p0");
        return new BindingHolder(context);
    }

    public CellViewFactory() {
        super(1, BindingHolder.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
    }
}
