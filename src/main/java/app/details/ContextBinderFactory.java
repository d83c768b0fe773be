/*
 * Creates an object for a context by handing that context, together with the parameter name
 * "context", to TypeFactoryKt.buildTypeList.
 */
package app.details;

import android.content.Context;

import app.information.TypeFactoryKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ContextBinderFactory extends Lambda<Object> implements Function1<Context, Object> {

    public ContextBinderFactory() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Context context) {
        return TypeFactoryKt.buildTypeList(context, "context", context);
    }
}
