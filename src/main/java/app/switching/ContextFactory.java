package app.switching;

import android.content.Context;
import app.coroutines.Lambda;
import app.functions.Function1;
import app.internal.Intrinsics;
import app.transaction.card.TrxListLoadingView;

/**
 * Builds the loading placeholder view for the transaction list.
 */
public final class ContextFactory extends Lambda implements Function1 {
    @Override
    public Object invoke(Object item) {
        Context context = (Context) item;
        Intrinsics.checkNotNullParameter(context, "context");
        return new TrxListLoadingView(context);
    }

    public ContextFactory() {
        super(1);
    }
}
