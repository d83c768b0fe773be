/*
 * Singleton function reference that turns a context into an object through
 * ClientFactory.buildClient; ClaimSheetFactory passes it to TextBlockView.
 */
package app.torlatro;

import android.content.Context;

import app.devops.ClientFactory;
import widgets.CounterView;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ClaimServiceRef2 extends FunctionReferenceImpl implements Function1 {
    public static final ClaimServiceRef2 INSTANCE = new ClaimServiceRef2();

    @Override
    public Object invoke(Object o) {
        Context context = (Context) o;
        // Same argument pattern as ClaimServiceRef: the context twice and the name "p0".
        return ClientFactory.buildClient(context, "p0", context);
    }

    public ClaimServiceRef2() {
        // The reference metadata names a constructor of CounterView that takes a Context.
        super(1, CounterView.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
    }
}
