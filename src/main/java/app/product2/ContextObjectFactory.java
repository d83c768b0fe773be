package app.product2;

import android.content.Context;

import app.coroutines.Lambda;
import app.product.ui.InvestmentManagerInfoView;
import functions.Function1;
import intrinsics.Intrinsics;

/**
 * Builds an InvestmentManagerInfoView for the given context.
 */
public final class ContextObjectFactory extends Lambda implements Function1 {
    public ContextObjectFactory() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        Context context = (Context) obj;
        Intrinsics.checkNotNullParameter(context, "context");
        return new InvestmentManagerInfoView(context);
    }
}
