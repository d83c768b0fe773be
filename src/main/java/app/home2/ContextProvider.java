/*
 * Takes a Context and returns the result of TypeFactoryKt.buildTypeList for it, passing the
 * context twice with the label "context".
 */
package app.home2;

import android.content.Context;

import app.information.TypeFactoryKt;

public final class ContextProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public ContextProvider() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        Context context = (Context) obj;
        return TypeFactoryKt.buildTypeList(context, "context", context);
    }
}
