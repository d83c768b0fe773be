/*
 * Function object passed by ConfirmationDialog to its superclass to create the root view from a
 * Context. invoke hands the context to ContextViewFactory.create, and the super call labels this
 * as the VerticalHolder constructor.
 */
package app.dialog;

import android.content.Context;

import app.card.VerticalHolder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import ui.screens.ContextViewFactory;

public final class ViewBuilder extends FunctionReferenceImpl implements Function1 {
    public static final ViewBuilder INSTANCE = new ViewBuilder();

    @Override
    public Object invoke(Object obj) {
        Context context = (Context) obj;
        return ContextViewFactory.create(context, "p0", context);
    }

    public ViewBuilder() {
        super(1, VerticalHolder.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
    }
}
