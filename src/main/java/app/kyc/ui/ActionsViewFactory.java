/*
 * A function reference to the CounterView constructor that takes a Context; each invoke builds a
 * new CounterView for the given context, and one shared instance serves all callers.
 */
package app.kyc.ui;

import android.content.Context;

import widgets.CounterView;

public final class ActionsViewFactory extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    public static final ActionsViewFactory instance = new ActionsViewFactory();

    public ActionsViewFactory() {
        super(1, CounterView.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        Context context = (Context) obj;
        return new CounterView(context);
    }
}
