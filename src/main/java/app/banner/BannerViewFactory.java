/*
 * Creates a KycRiskProfileItemView for each Context it receives. A null Context fails the Kotlin
 * parameter check and throws before any view is built.
 */
package app.banner;

import android.content.Context;

import app.campaign.ui.KycRiskProfileItemView;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class BannerViewFactory extends Lambda implements Function1 {

    public BannerViewFactory() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        Context context = ((Context)p1);
        Intrinsics.checkNotNullParameter(context, "context");
        return new KycRiskProfileItemView(context);
    }
}
