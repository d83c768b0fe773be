/*
 * Builds a SingleActionView for the given Context and hands it CreateBindingRef.INSTANCE. Unlike
 * CreateConfiguredWalletBuilder, it sets no margins or spacing.
 */
package checkout.subscription2;

import android.content.Context;
import actions.SingleActionView;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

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
