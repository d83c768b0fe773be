/*
 * Hands the context to CardFactoryKt.buildCard, as first and third argument with the label
 * "context", and returns the result unchanged as this factory's output.
 */
package app.filter;

import android.content.Context;

import app.information.CardFactoryKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CreateHeaderContextLambda extends Lambda implements Function1 {
    @Override
    public Object invoke(Object obj) {
        Context context = (Context) obj;
        return CardFactoryKt.buildCard(context, "context", context);
    }

    public CreateHeaderContextLambda() {
        super(1);
    }
}
