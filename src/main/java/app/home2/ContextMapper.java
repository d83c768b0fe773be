/*
 * Function object that takes a Context and returns TypeFactoryKt.buildTypeList called with that
 * context, the label "context" and the same context again.
 */
package app.home2;

import android.content.Context;

import app.information.TypeFactoryKt;

public final class ContextMapper extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public ContextMapper() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        Context context = (Context) obj;
        return TypeFactoryKt.buildTypeList(context, "context", context);
    }
}
