package app.transaction.detail2;

import android.content.Context;
import lk.l_2;
import app.coroutines.i_2;
import viewfactory.Views;

/**
 * One-argument factory that builds a view from the given Context through Views.create.
 */
public final class ResolveContextArg extends i_2 implements l_2 {
    public ResolveContextArg() {
        super(1);
    }

    @Override
    public final Object k(Object o) {
        Context context = (Context) o;
        // The context is passed both as target and argument; "context" is the parameter name.
        return Views.create(context, "context", context);
    }
}
