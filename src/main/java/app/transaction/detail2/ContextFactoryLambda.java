package app.transaction.detail2;

import android.content.Context;

import app.textlist.TextListMv;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Factory that builds a view from a context for a component.
 */
public final class ContextFactoryLambda extends Lambda implements Function1 {

    public ContextFactoryLambda() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        Context context = (Context) o;
        // checks the "context" argument and builds the view in one call
        return new TextListMv(context);
    }
}
