/*
 * Acts as a reference to the CounterView constructor that takes a Context. Invoking it passes the
 * Context to ClientFactory.buildClient and returns the result. INSTANCE holds no state.
 */
package app.cache.ui;

import android.content.Context;

import kotlin.jvm.internal.FunctionReferenceImpl;
import app.devops.ClientFactory;
import kotlin.jvm.functions.Function1;
import widgets.CounterView;

public final class ContextFactory2 extends FunctionReferenceImpl implements Function1 {
    public static final ContextFactory2 INSTANCE = new ContextFactory2();

    public ContextFactory2() {
        super(1, CounterView.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        Context context = (Context) obj;
        return ClientFactory.buildClient(context, "p0", context);
    }
}
