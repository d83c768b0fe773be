/*
 * Casts its argument to Context and returns the result of TypeFactoryKt.buildTypeList. The context
 * goes in twice beside the label "context", with no extra null check here.
 */
package app.referral;

import android.content.Context;

import app.information.TypeFactoryKt;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class ContextCheckFactoryTwo extends Lambda implements Function1 {
    public ContextCheckFactoryTwo() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        Context context = (Context) obj;
        return TypeFactoryKt.buildTypeList(context, "context", context);
    }
}
