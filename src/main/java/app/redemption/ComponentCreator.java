/*
 * Creates an InfoPairView for the context through ComponentFactory.createView, which null-checks
 * the context under the name context.
 */
package app.redemption;

import android.content.Context;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ComponentCreator extends Lambda implements Function1 {
    public ComponentCreator() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Context head = (Context)obj;
        return ComponentFactory.createView(head, "context", head);
    }
}
