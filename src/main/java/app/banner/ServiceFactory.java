/*
 * Returns whatever TypeFactoryKt.buildTypeList produces for the given Context, which is passed
 * along with the label context; this class does nothing else.
 */
package app.banner;

import android.content.Context;
import kotlin.jvm.internal.Lambda;
import app.information.TypeFactoryKt;
import kotlin.jvm.functions.Function1;

public final class ServiceFactory extends Lambda implements Function1 {
    @Override
    public Object invoke(Object obj) {
        Context context = (Context) obj;
        return TypeFactoryKt.buildTypeList(context, "context", context);
    }

    public ServiceFactory() {
        super(1);
    }
}
