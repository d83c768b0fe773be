/*
 * Builds a card component for the context by delegating to CardFactoryKt.buildCard, passing the
 * context twice and the name context.
 */
package app.redemption;

import android.content.Context;

import app.information.CardFactoryKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ContextFactory extends Lambda implements Function1 {
    public ContextFactory() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Context head = (Context)obj;
        return CardFactoryKt.buildCard(head, "context", head);
    }
}
