/*
 * View factory for the identity spacer item: it casts its argument to a Context and hands it, with
 * the label "context", to TypeFactoryKt.buildTypeList.
 */
package app.details;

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
