package app.referral2;

import android.content.Context;

import app.coroutines.Lambda;
import app.ui.block.TitleBlockView;
import functions.Function1;
import runtime.Intrinsics;

/**
 * Builds a TitleBlockView whose inner view comes from ApiClientFactoryRef.
 */
public final class ClientFactory extends Lambda implements Function1 {

    public ClientFactory() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Context context = (Context) obj;
        Intrinsics.checkNotNullParameter(context, "context");
        return new TitleBlockView(context, ApiClientFactoryRef.INSTANCE);
    }
}
