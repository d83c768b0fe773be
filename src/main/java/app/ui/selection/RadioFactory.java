/*
 * Singleton function object that RadioItem hands to its base class. Given a Context, it builds a
 * container through ContainerFactory, passing the context twice along with the name p0.
 */
package app.ui.selection;

import android.content.Context;

import app.card.PlainRecyclerHolder;

import app.checkout.view.ContainerFactory;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.functions.Function1;

public final class RadioFactory extends FunctionReferenceImpl implements Function1 {
    public static final RadioFactory INSTANCE = new RadioFactory();

    public RadioFactory() {
        super(1, PlainRecyclerHolder.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
    }

    @Override
    public Object invoke(Object context) {
        Context viewContext = (Context) context;
        return ContainerFactory.create(viewContext, "p0", viewContext);
    }
}
