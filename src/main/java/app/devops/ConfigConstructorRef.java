/*
 * Function reference to the CounterView constructor that takes a Context. Invoking it builds the
 * result through CounterViewFactory.create, with the context passed as both first and last
 * argument and "p0" between them.
 */
package app.devops;

import android.content.Context;

import widgets.CounterView;

public final class ConfigConstructorRef extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    public static final ConfigConstructorRef instance = new ConfigConstructorRef();

    public ConfigConstructorRef() {
        // Arity 1 and the JVM signature identify the referenced constructor.
        super(1, CounterView.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
    }

    @Override
    public Object invoke(Object o) {
        Context context = (Context) o;
        return CounterViewFactory.create(context, "p0", context);
    }
}
