/*
 * Creates the root view for ProductHeaderView. invoke casts its argument to Context, rejects null
 * through the Kotlin intrinsic check and returns a new BindingHolder, which matches the
 * constructor named in the metadata. INSTANCE is the shared copy.
 */
package app.product.ui;

import android.content.Context;

import app.card.BindingHolder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ProductHeaderViewFactory extends FunctionReferenceImpl implements Function1 {
    public static final ProductHeaderViewFactory INSTANCE = new ProductHeaderViewFactory();

    @Override
    public Object invoke(Object p1) {
        Context p0 = (Context) p1;
        Intrinsics.checkNotNullParameter(p0, "p0");
        return new BindingHolder(p0);
    }

    public ProductHeaderViewFactory() {
        super(1, BindingHolder.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
    }
}
