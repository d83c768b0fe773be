/*
 * Casts its argument to Context and returns TypeFactoryKt.buildTypeList's result. It passes that
 * context twice, with the label "context", and adds no null check of its own.
 */
package app.referral;

import android.content.Context;

import app.information.TypeFactoryKt;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class ContextCheckFactoryThree extends Lambda implements Function1 {
    public ContextCheckFactoryThree() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        Context context = (Context) obj;
        return TypeFactoryKt.buildTypeList(context, "context", context);
    }
}
