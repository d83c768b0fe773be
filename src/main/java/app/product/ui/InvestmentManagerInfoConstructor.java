/*
 * A singleton one-argument function object that InvestmentManagerInfoView passes to its container
 * base class. invoke casts its argument to Context and returns ViewFactory.create, called with
 * that context and the name "p0".
 */
package app.product.ui;

import android.content.Context;

import app.card.RecyclerHolder;
import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.functions.Function1;

import ui.screens.ViewFactory;

public final class InvestmentManagerInfoConstructor extends FunctionReferenceImpl implements Function1 {
    public static final InvestmentManagerInfoConstructor INSTANCE = new InvestmentManagerInfoConstructor();

    public InvestmentManagerInfoConstructor() {
        super(1, RecyclerHolder.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
    }

    @Override
    public Object invoke(Object o) {
        Context context = (Context) o;
        return ViewFactory.create(context, "p0", context);
    }
}
