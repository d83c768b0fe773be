/*
 * One-argument function over a Context: invoke passes the context twice, with the string
 * "context", to TypeFactoryKt.buildTypeList and returns whatever that call gives back.
 */
package app.banner;

import android.content.Context;
import app.information.TypeFactoryKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ContextValidateLambda extends Lambda<Object> implements Function1<Context, Object> {

    public ContextValidateLambda() {
        super(1);
    }

    @Override public final Object invoke(Context it) {
        return TypeFactoryKt.buildTypeList(it, "context", it);
    }
}
