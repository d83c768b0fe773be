/*
 * Turns a Context into the result of TypeFactoryKt.buildTypeList, passing the same context twice;
 * unlike the button factories it offers no shared INSTANCE.
 */
package kyc;

import android.content.Context;
import app.information.TypeFactoryKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ContextGatewayFactory extends Lambda<Object> implements Function1<Context, Object> {

    public ContextGatewayFactory() {
        super(1);
    }

    @Override
    public final Object invoke(Context context) {
        return TypeFactoryKt.buildTypeList(context, "context", context);
    }
}
