/*
 * Singleton function reference bound to the CounterView constructor that takes a Context. Its
 * invoke casts the argument to Context and returns the result of ClientFactory.buildClient called
 * with that context, the label p0 and the context again.
 */
package app.banner;

import android.content.Context;
import kotlin.jvm.internal.FunctionReferenceImpl;
import app.devops.ClientFactory;
import kotlin.jvm.functions.Function1;
import widgets.CounterView;

public final class EntryPointFactory extends FunctionReferenceImpl implements Function1 {
    public static final EntryPointFactory INSTANCE = new EntryPointFactory();

    public EntryPointFactory() {
        super(1, CounterView.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        Context context = (Context) obj;
        return ClientFactory.buildClient(context, "p0", context);
    }
}
