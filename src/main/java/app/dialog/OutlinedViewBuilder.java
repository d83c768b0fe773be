/*
 * Function object passed by OutlinedView to its superclass to create the root view from a Context.
 * invoke hands the context to ViewFactory.create, and the super call labels this as the
 * PlainRecyclerHolder constructor.
 */
package app.dialog;

import android.content.Context;

import app.card.PlainRecyclerHolder;
import ui.screens.ViewFactory;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class OutlinedViewBuilder extends FunctionReferenceImpl implements Function1 {
    public static final OutlinedViewBuilder INSTANCE = new OutlinedViewBuilder();

    @Override
    public Object invoke(Object obj) {
        Context context = (Context) obj;
        return ViewFactory.create(context, "p0", context);
    }

    public OutlinedViewBuilder() {
        super(1, PlainRecyclerHolder.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
    }
}
