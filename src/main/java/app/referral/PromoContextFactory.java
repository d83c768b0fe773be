package app.referral;

import android.content.Context;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import app.ui.illustration.IllustrationView;
import kotlin.jvm.internal.Intrinsics;

/**
 * Builds the promo illustration for the given context, throwing first if the context is null.
 */
public final class PromoContextFactory extends Lambda implements Function1 {
    public PromoContextFactory() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        Context context = (Context) obj;
        Intrinsics.checkNotNullParameter(context, "context");
        return new IllustrationView(context);
    }
}
