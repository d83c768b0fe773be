/*
 * Singleton function that produces the root view for each TabItemView by passing the Context,
 * together with the label "p0", to ContextViewFactory.create; its superclass arguments describe it
 * as a reference to VerticalHolder's one-argument constructor.
 */
package app.tabitem;

import android.content.Context;

import app.card.VerticalHolder;
import ui.screens.ContextViewFactory;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class TabItemViewFactory extends FunctionReferenceImpl implements Function1 {
    public static final TabItemViewFactory INSTANCE = new TabItemViewFactory();

    public TabItemViewFactory() {
        super(1, VerticalHolder.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        Context context = (Context) obj;
        return ContextViewFactory.create(context, "p0", context);
    }
}
