/*
 * Builds a component for a Context by delegating to TypeFactoryKt.buildTypeList and returns
 * whatever that call produces.
 */
package app.product2;

import android.content.Context;

import app.information.TypeFactoryKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ContextFactoryX extends Lambda implements Function1 {

    public ContextFactoryX() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        Context context = (Context) o;
        return TypeFactoryKt.buildTypeList(context, "context", context);
    }
}
