/*
 * Maps a Context to the result of TypeFactoryKt.buildTypeList, passing the context as first and
 * last argument with "context" between.
 */
package app.devops;

import android.content.Context;

import app.information.TypeFactoryKt;

public final class ContextBinderLambda3 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public ContextBinderLambda3() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        Context context = (Context) o;
        return TypeFactoryKt.buildTypeList(context, "context", context);
    }
}
