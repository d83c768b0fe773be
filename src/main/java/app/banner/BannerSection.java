/*
 * Appends banner list items to a list supplied by the caller. addBannerSection adds one campaign
 * banner item, whose view comes from BannerHostFactory and whose binder fills it with the given
 * banners. addCardItem adds one swatch card item with the default corner radius. The section keeps
 * the store and BrowserLauncher so that banner clicks can track events and open URLs.
 */
package app.banner;

import app.campaign.ui.CampaignBannerView;
import app.deeplink.BrowserLauncher;
import app.dialog.ColorSwatchView;
import ui.recycler.MoleculeItemModel;
import com.mikepenz.fastadapter.IItem;
import app.ui2.ErrorFragment;
import com.quadenex.android.lib.tungku.data.BmoneyBanner;

import java.util.List;

public final class BannerSection<S extends BannerListView> extends ErrorFragment<S> {

    /**
     * Store whose tracker is used by banner click handlers; it is also passed to the superclass.
     */
    public final TrackedStateStore<S> actions;
    /**
     * Launcher that BannerClickListener2 uses to open a clicked banner's URL.
     */
    public final BrowserLauncher neuro;

    public BannerSection(TrackedStateStore<S> actions, BrowserLauncher neuro) {
        super(actions);
        this.actions = actions;
        this.neuro = neuro;
    }

    /**
     * The banners list is held by reference in BannerItemsBlock and is read only when that block
     * runs. The new item is appended to the end of items.
     */
    public final void addBannerSection(List<BmoneyBanner> banners, List<IItem<?, ?>> items){
        BannerItemsBlock itemsBlock = new BannerItemsBlock(banners, this);
        int hashCode = CampaignBannerView.class.hashCode();
        MoleculeItemModel item = new MoleculeItemModel<>(hashCode, new BannerHostFactory());
        item.binder = new BannerConfigBlock(itemsBlock);
        item.withUnbinder(BannerResetBlock.INSTANCE);
        items.add(item);
    }

    /**
     * Adds exactly one card item to the end of items on each call; calling it twice adds two.
     */
    public final void addCardItem(List<IItem<?, ?>> items){
        BannerItemStyleBlock styleBlock = BannerItemStyleBlock.INSTANCE;
        int hashCode = ColorSwatchView.class.hashCode();
        MoleculeItemModel item = new MoleculeItemModel<>(hashCode, new BannerCardFactory());
        item.binder = new BannerItemConfigBlock(styleBlock);
        item.withUnbinder(BannerItemResetBlock.INSTANCE);
        items.add(item);
    }

}
