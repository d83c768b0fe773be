/*
 * A singleton Context-to-view function given to NavBar's superclass. invoke casts its argument to
 * Context and passes it to ContextViewFactory.create; its reference metadata names
 * VerticalHolder's Context constructor.
 */
package app.ui.navigation;

import android.content.Context;

import app.card.VerticalHolder;
import ui.screens.ContextViewFactory;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class NavBarFactory extends FunctionReferenceImpl implements Function1 {
    public static final NavBarFactory INSTANCE = new NavBarFactory();

    @Override
    public Object invoke(Object obj) {
        Context context = (Context) obj;
        return ContextViewFactory.create(context, "p0", context);
    }

    public NavBarFactory() {
        super(1, VerticalHolder.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
    }
}
