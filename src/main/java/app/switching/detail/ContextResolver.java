package app.switching.detail;

import android.content.Context;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.redemption.ComponentFactory;

/**
 * Creates a view for a given context through ComponentFactory.
 */
public final class ContextResolver extends Lambda implements Function1 {
    public ContextResolver() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        Context context = (Context) obj;
        // Builds the view from the supplied context, which is passed both as the receiver and as
        // the argument.
        return ComponentFactory.createView(context, "context", context);
    }
}
