/*
 * Forwards the given context to TypeFactoryKt.buildTypeList under the label "context" and returns
 * what comes back.
 */
package app.identity.upload;

import android.content.Context;

import app.information.TypeFactoryKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ContextCheckLambda4 extends Lambda<Object> implements Function1<Context, Object> {
    public ContextCheckLambda4() {
        super(1);
    }

    @Override
    public Object invoke(Context context) {
        // The same context goes in as both the first and the last argument, and null is not
        // checked here.
        return TypeFactoryKt.buildTypeList(context, "context", context);
    }
}
