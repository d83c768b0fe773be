package checkout.subscription2;

import android.content.Context;
import actions.SingleActionView;
import app.coroutines.Lambda;
import functions.Function1;
import intrinsics.Intrinsics;

/**
 * Builds a single-action view whose inner view is created by CreateBindingRef.
 */
public final class CreateProviderFactory extends Lambda implements Function1 {

    public CreateProviderFactory() {
        super(1);
    }

    @Override
    public Object invoke(final Object o) {
        final Context context = (Context) o;
        Intrinsics.checkNotNullParameter(context, "context");
        return new SingleActionView(context, CreateBindingRef.INSTANCE);
    }
}
