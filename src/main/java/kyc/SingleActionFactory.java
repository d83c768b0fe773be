/*
 * View factory lambda that creates a new SingleActionView for the given Context, passing
 * BmoneyViewFactoryRef.INSTANCE as its second argument.
 */
package kyc;

import android.content.Context;

import actions.SingleActionView;
import app.registration.BmoneyViewFactoryRef;

public final class SingleActionFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public SingleActionFactory() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        Context context = (Context) o;
        return new SingleActionView(context, BmoneyViewFactoryRef.INSTANCE);
    }
}
