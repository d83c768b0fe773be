/*
 * A one-argument function that takes a Context and returns whatever ContainerFactory.create builds
 * from it; the arguments given to the superclass describe it as a reference to the
 * PlainRecyclerHolder constructor that takes a Context.
 */
package actions;

import android.content.Context;

import app.checkout.view.ContainerFactory;

import kotlin.jvm.functions.Function1;

import app.card.PlainRecyclerHolder;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ButtonLinkViewFactory extends FunctionReferenceImpl implements Function1 {

    public static final ButtonLinkViewFactory INSTANCE = new ButtonLinkViewFactory();

    public ButtonLinkViewFactory() {
        super(1, PlainRecyclerHolder.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
    }

    @Override
    public Object invoke(Object o) {
        Context context = (Context) o;
        return ContainerFactory.create(context, "p0", context);
    }
}
