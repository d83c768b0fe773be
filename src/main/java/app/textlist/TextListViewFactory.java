/*
 * Singleton function object that TextListView hands to its base class to build its root container
 * from a Context. It is declared as a reference to PlainRecyclerHolder's one-argument constructor,
 * and invoke forwards the context to ContainerFactory.create.
 */
package app.textlist;

import android.content.Context;

import app.checkout.view.ContainerFactory;
import app.card.PlainRecyclerHolder;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function1;

public final class TextListViewFactory extends FunctionReferenceImpl implements Function1 {
    public static final TextListViewFactory INSTANCE = new TextListViewFactory();

    public TextListViewFactory() {
        super(1, PlainRecyclerHolder.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        Context p0 = (Context) obj;
        return ContainerFactory.create(p0, "p0", p0);
    }
}
