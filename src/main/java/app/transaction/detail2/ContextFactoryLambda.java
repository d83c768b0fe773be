package app.transaction.detail2;

import android.content.Context;

import app.textlist.TextListMv;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Factory that builds a view from a context for a component.
 */
public final class ContextFactoryLambda extends Lambda<TextListMv> implements Function1<Context, TextListMv> {

    public ContextFactoryLambda() {
        super(1);
    }

    @Override
    public TextListMv invoke(Context o) {
        Context context = (Context) o;
        // checks the "context" argument and builds the view in one call
        return new TextListMv(context);
    }
}
