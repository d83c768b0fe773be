/*
 * Builds a new TitleBlockView for each non-null Context, passing ApiClientFactoryRef's shared
 * instance as the view's function argument.
 */
package app.referral2;

import android.content.Context;

import kotlin.jvm.internal.Lambda;
import app.ui.block.TitleBlockView;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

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
