/*
 * Given a context, returns TypeFactoryKt.buildTypeList called with that context, the label
 * "context", and the same context again.
 */
package app.banner;

import android.content.Context;

import kotlin.jvm.internal.Lambda;
import app.information.TypeFactoryKt;
import kotlin.jvm.functions.Function1;

public final class CreateContextWrapperLambda extends Lambda implements Function1 {

    @Override
    public Object invoke(Object object) {
        Context context = (Context) object;
        return TypeFactoryKt.buildTypeList(context, "context", context);
    }

    public CreateContextWrapperLambda() {
        super(1);
    }
}
