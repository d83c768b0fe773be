/*
 * Singleton function object that takes a Context and returns the view that ViewFactory.create
 * builds for it. DropAreaSingleView passes INSTANCE to its StatefulContainerComponent constructor.
 */
package app.dropdown;

import android.content.Context;

import app.card.RecyclerHolder;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function1;
import ui.screens.ViewFactory;

public final class ContextFactory extends FunctionReferenceImpl implements Function1 {
    public static final ContextFactory INSTANCE = new ContextFactory();

    public ContextFactory() {
        super(1, RecyclerHolder.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        // Any argument that is not a Context fails this cast.
        Context context = (Context) obj;
        return ViewFactory.create(context, "p0", context);
    }
}
