/*
 * A singleton one-argument function object that CategoryRowView passes to its container base
 * class. invoke casts its argument to Context and returns ContextViewFactory.create, called with
 * that context and the name "p0".
 */
package app.product.ui;

import android.content.Context;

import app.card.VerticalHolder;
import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.functions.Function1;

import ui.screens.ContextViewFactory;

public final class CategoryRowViewConstructor extends FunctionReferenceImpl implements Function1 {
    public static final CategoryRowViewConstructor INSTANCE = new CategoryRowViewConstructor();

    public CategoryRowViewConstructor() {
        super(1, VerticalHolder.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
    }

    @Override
    public Object invoke(Object o) {
        Context context = (Context) o;
        return ContextViewFactory.create(context, "p0", context);
    }
}
