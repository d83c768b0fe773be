/*
 * Singleton function reference declared against the CounterView Context constructor. Its invoke
 * builds the result through ClientFactory.buildClient with the given context.
 */
package checkout.subscription2;

import android.content.Context;

import kotlin.jvm.internal.FunctionReferenceImpl;
import app.devops.ClientFactory;
import kotlin.jvm.functions.Function1;
import widgets.CounterView;

public final class ContextFactoryN3 extends FunctionReferenceImpl
      implements Function1 {
    /**
     * The factory holds no state, so one instance, created when the class loads, serves every
     * caller.
     */
    public static final ContextFactoryN3 INSTANCE;

    static {
        INSTANCE = new ContextFactoryN3();
    }

    public ContextFactoryN3() {
        super(1, CounterView.class, "<init>",
              "<init>(Landroid/content/Context;)V", 0);
    }

    public Object invoke(Object obj) {
        Context context = (Context) obj;
        return ClientFactory.buildClient(context, "p0", context);
    }
}
