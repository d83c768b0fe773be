/*
 * Singleton one-argument function that ProductView gives its base class: invoke casts the argument
 * to Context and passes it, with the label "p0", to ContextViewFactory.create. Its reference
 * metadata names VerticalHolder's Context constructor.
 */
package app.product.ui;

import android.content.Context;

import app.card.VerticalHolder;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function1;
import ui.screens.ContextViewFactory;

public final class ProductViewFactory extends FunctionReferenceImpl implements Function1 {
    public static final ProductViewFactory INSTANCE = new ProductViewFactory();

    @Override
    public final Object invoke(Object obj) {
        // A non-Context argument throws ClassCastException here.
        Context p0 = (Context) obj;
        return ContextViewFactory.create(p0, "p0", p0);
    }

    public ProductViewFactory() {
        super(1, VerticalHolder.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
    }

}
