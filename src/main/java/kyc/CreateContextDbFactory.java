/*
 * Turns a non-null Context into a SingleActionView, giving it the shared
 * CreateHelperFactory.INSTANCE, a function that builds a view from a Context through
 * ButtonFactory.
 */
package kyc;

import android.content.Context;
import actions.SingleActionView;

public final class CreateContextDbFactory
        extends kotlin.jvm.internal.Lambda
        implements kotlin.jvm.functions.Function1 {

    @Override
    public Object invoke(Object o) {
        Context context = (Context) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        return new SingleActionView(context, CreateHelperFactory.INSTANCE);
    }

    public CreateContextDbFactory() {
        super(1);
    }
}
