/*
 * Fills a CampaignBannerState with one image item per banner and with a click listener for the
 * section. Each banner becomes a MoleculeItemModel keyed by the ImageBlock class hash. That
 * model's binder runs a BannerItemBlock for its banner, and its unbinder is the shared
 * ActionClearer2. The finished list is written into the state's items property through
 * AppUtils.setDelegateValue.
 */
package app.banner;

import app.campaign.ui.CampaignBannerView;
import collections.ListUtils;
import ui.recycler.MoleculeItemModel;
import app.ui.block.ImageBlock;
import app.util.AppUtils;
import com.quadenex.android.lib.tungku.data.BmoneyBanner;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.List;

public final class BannerItemsBlock extends Lambda<Unit> implements Function1<CampaignBannerView.CampaignBannerState, Unit> {
    public final List banners;
    public final BannerSection section;

    public BannerItemsBlock(List list, BannerSection bannerSection) {
        super(1);
        this.banners = list;
        this.section = bannerSection;
    }

    @Override
    public Unit invoke(CampaignBannerView.CampaignBannerState campaignBannerState) {
        CampaignBannerView.CampaignBannerState campaignBannerState2 = campaignBannerState;
        Intrinsics.checkNotNullParameter(campaignBannerState2, "$this$newItem");
        List<BmoneyBanner> list = this.banners;
        BannerSection bannerSection = this.section;
        // Capacity comes from the list's size when known, with 10 as the fallback. An empty banner
        // list gives an empty items list.
        ArrayList arrayList = new ArrayList(ListUtils.collectionSizeOrDefault(list, 10));
        for (BmoneyBanner bmoneyBanner : list) {
            BannerItemBlock itemBlock = new BannerItemBlock(bmoneyBanner, bannerSection);
            // Every banner item gets the same key, the ImageBlock class hash, whatever banner it
            // shows.
            int hashCode = ImageBlock.class.hashCode();
            MoleculeItemModel item = new MoleculeItemModel<>(hashCode, new WebViewBuilderFactory());
            item.withBinder(new ActionForwarder2(itemBlock));
            item.withUnbinder(ActionClearer2.INSTANCE);
            arrayList.add(item);
        }
        AppUtils.setDelegateValue(campaignBannerState2.items, CampaignBannerView.CampaignBannerState.properties[0], arrayList);
        // This listener receives the whole section, unlike the per-banner listeners set inside
        // BannerItemBlock.
        campaignBannerState2.onClickListener = new PromoClickListener(this.section);
        return Unit.INSTANCE;
    }
}
