/*
 * Unbind step for the campaign banner container that calls clearState on it.
 * BannerSection.addBannerSection registers the shared INSTANCE as the unbinder, paired with
 * BannerConfigBlock as the binder. The block has no fields, so one instance serves every banner
 * item.
 */
package app.banner;

import app.campaign.ui.CampaignBannerView;
import app.ui.StatefulContainerComponent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BannerResetBlock extends Lambda<Unit> implements Function1<StatefulContainerComponent<CampaignBannerView.CampaignBannerState, ?>, Unit> {
    public static final BannerResetBlock INSTANCE = new BannerResetBlock();

    public BannerResetBlock() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(StatefulContainerComponent<CampaignBannerView.CampaignBannerState, ?> statefulContainerComponent) {
        StatefulContainerComponent<CampaignBannerView.CampaignBannerState, ?> statefulContainerComponent2 = statefulContainerComponent;
        Intrinsics.checkNotNullParameter(statefulContainerComponent2, "it");
        statefulContainerComponent2.clearState();
        return Unit.INSTANCE;
    }
}
