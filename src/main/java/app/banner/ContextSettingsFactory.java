/*
 * For each Context it receives, returns TypeFactoryKt.buildTypeList called with the Context, the
 * string "context" and the Context again.
 */
package app.banner;

import android.content.Context;

import app.information.TypeFactoryKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ContextSettingsFactory extends Lambda implements Function1 {
    public ContextSettingsFactory() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        Context context = (Context)p1;
        return TypeFactoryKt.buildTypeList(context, "context", context);
    }
}
