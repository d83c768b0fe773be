/*
 * Binder step for the campaign banner container. When it is invoked with the container, it passes
 * the stored block to configure. BannerSection.addBannerSection builds it around a
 * BannerItemsBlock, which takes a CampaignBannerState.
 */
package app.banner;

import app.campaign.ui.CampaignBannerView;
import app.ui.StatefulContainerComponent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BannerConfigBlock extends Lambda<Unit> implements Function1<StatefulContainerComponent<CampaignBannerView.CampaignBannerState, ?>, Unit> {
    /**
     * Block handed to configure on every invocation, kept as given at construction.
     */
    public final Function1 block;

    public BannerConfigBlock(Function1 function1) {
        super(1);
        this.block = function1;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(StatefulContainerComponent<CampaignBannerView.CampaignBannerState, ?> statefulContainerComponent) {
        StatefulContainerComponent<CampaignBannerView.CampaignBannerState, ?> statefulContainerComponent2 = statefulContainerComponent;
        Intrinsics.checkNotNullParameter(statefulContainerComponent2, "it");
        statefulContainerComponent2.configure(this.block);
        return Unit.INSTANCE;
    }
}
