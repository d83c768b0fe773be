/*
 * A shared function reference that InfoBar hands to its superclass, turning a Context into its
 * container.
 */
package app.ui.infobar;

import android.content.Context;

import app.container.ContainerLayout;
import kotlin.jvm.internal.FunctionReferenceImpl;
import ui.screens.ContextViewFactory;
import kotlin.jvm.functions.Function1;

public final class ContextFactory extends FunctionReferenceImpl implements Function1 {
    public static final ContextFactory INSTANCE = new ContextFactory();

    public ContextFactory() {
        super(1, ContainerLayout.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
    }

    @Override
    public Object invoke(Object p0) {
        Context context = (Context) p0;
        // The view comes from ContextViewFactory.create, which is given the context twice along
        // with the parameter name "p0".
        return ContextViewFactory.create(context, "p0", context);
    }
}
