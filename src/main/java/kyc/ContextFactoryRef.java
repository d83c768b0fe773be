/*
 * A function reference whose metadata names CounterView's Context constructor, while invoke builds
 * its result through ClientFactory.buildClient with the given Context.
 */
package kyc;

import android.content.Context;
import kotlin.jvm.internal.FunctionReferenceImpl;
import app.devops.ClientFactory;
import kotlin.jvm.functions.Function1;
import widgets.CounterView;

public final class ContextFactoryRef extends FunctionReferenceImpl implements Function1 {
    public static final ContextFactoryRef INSTANCE = new ContextFactoryRef();

    public ContextFactoryRef() {
        // Arity 1, owner class, member name and JVM signature describe the reference; invoke's
        // result does not depend on them.
        super(1, CounterView.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        Context context2 = (Context) obj;
        return ClientFactory.buildClient(context2, "p0", context2);
    }
}
