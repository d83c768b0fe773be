package app.details;

import android.content.Context;

import kotlin.jvm.internal.Lambda;
import app.information.TypeFactoryKt;
import kotlin.jvm.functions.Function1;

/**
 * Builds a TypeList for the given context.
 */
public final class ContextRouteFactory extends Lambda<TypeList> implements Function1<Context, TypeList> {

    public ContextRouteFactory() {
        super(1);
    }

    @Override
    public final TypeList invoke(Context context) {
        Context context2 = context;
        // "context" is the name reported by the null check inside the factory.
        return TypeFactoryKt.buildTypeList(context2, "context", context2);
    }
}
