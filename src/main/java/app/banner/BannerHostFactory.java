/*
 * View factory used by BannerSection.addBannerSection. Each call builds a fresh CampaignBannerView
 * from the given Context, which must not be null.
 */
package app.banner;

import android.content.Context;
import app.campaign.ui.CampaignBannerView;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BannerHostFactory extends Lambda<CampaignBannerView> implements Function1<Context, CampaignBannerView> {
    public BannerHostFactory() {
        super(1);
    }

    @Override
    public CampaignBannerView invoke(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return new CampaignBannerView(context);
    }
}
