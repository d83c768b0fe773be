/*
 * Casts its argument to Context and returns what CardFactoryKt.buildCard builds. It passes the
 * context twice, along with the label "context", and does no null check of its own.
 */
package app.referral;

import android.content.Context;

import app.information.CardFactoryKt;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class ContextCheckFactory extends Lambda implements Function1 {
    public ContextCheckFactory() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        Context context = (Context) obj;
        return CardFactoryKt.buildCard(context, "context", context);
    }
}
