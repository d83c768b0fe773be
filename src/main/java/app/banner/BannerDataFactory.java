/*
 * Creates a new KycRiskProfileCompleteView for the given Context on every call, so repeated calls
 * never share a view. A null context is rejected before construction.
 */
package app.banner;

import android.content.Context;
import app.campaign.ui.KycRiskProfileCompleteView;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BannerDataFactory extends Lambda<KycRiskProfileCompleteView> implements Function1<Context, KycRiskProfileCompleteView> {
    public BannerDataFactory() {
        super(1);
    }

    @Override
    public KycRiskProfileCompleteView invoke(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return new KycRiskProfileCompleteView(context);
    }
}
