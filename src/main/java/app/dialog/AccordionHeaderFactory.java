/*
 * Singleton one-argument function that AccordionHeaderView passes to its superclass. It casts its
 * argument to a Context and returns the result of ViewFactory.create for that context.
 */
package app.dialog;

import android.content.Context;

import app.card.RecyclerHolder;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function1;
import ui.screens.ViewFactory;

public final class AccordionHeaderFactory extends FunctionReferenceImpl implements Function1 {
    public static final AccordionHeaderFactory instance = new AccordionHeaderFactory();

    @Override
    public Object invoke(Object p1) {
        Context context = (Context) p1;
        return ViewFactory.create(context, "p0", context);
    }

    public AccordionHeaderFactory() {
        // The reference metadata names a one-argument constructor of RecyclerHolder that takes a
        // Context.
        super(1, RecyclerHolder.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
    }
}
