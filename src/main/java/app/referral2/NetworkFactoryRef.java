/*
 * Shared function object passed by BottomSheetFactory to TextBlockView. It maps a Context to
 * whatever buildClient returns, while the superclass records arity 1 and CounterView's Context
 * constructor as the referenced member.
 */
package app.referral2;

import android.content.Context;

import kotlin.jvm.internal.FunctionReferenceImpl;
import app.devops.ClientFactory;
import kotlin.jvm.functions.Function1;
import widgets.CounterView;

public final class NetworkFactoryRef extends FunctionReferenceImpl implements Function1 {
    public static final NetworkFactoryRef INSTANCE = new NetworkFactoryRef();

    public NetworkFactoryRef() {
        super(1, CounterView.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        Context context = (Context) obj;
        // ClientFactory here is the imported app.devops class, which shadows the same-named class
        // in this package.
        return ClientFactory.buildClient(context, "p0", context);
    }
}
