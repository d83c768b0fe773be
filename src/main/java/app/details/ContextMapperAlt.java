/*
 * View factory for the selfie spacer item, identical to ContextMapper: the Context argument goes
 * to TypeFactoryKt.buildTypeList with the label "context".
 */
package app.details;

import android.content.Context;

import app.information.TypeFactoryKt;

public final class ContextMapperAlt extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public ContextMapperAlt() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        Context context = (Context) obj;
        return TypeFactoryKt.buildTypeList(context, "context", context);
    }
}
