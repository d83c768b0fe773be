/*
 * Builds a banner strip: a ListContainer that fills the component, with a divider decoration and a
 * PagerSnapHelper, and a TextLinkView laid over its top-right corner. createState makes a
 * CampaignBannerState. bindState sets the link text from a string resource, then binds listState
 * to the list and binds headerState and the click listener to the link. Items written through the
 * state's items property land in listState, so they show on the next bind.
 */
package app.campaign.ui;

import android.content.Context;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.quadenex.android.R;

import app.ui.content.ContentState;
import app.sticky.ActionKeys;
import app.sticky.StickyHeaderKt;
import app.decoration.DividerStyle;
import app.imageloader.ConstraintPoint;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KMutableProperty0;
import kotlin.reflect.KProperty;
import app.checkout.view.TextViewFactory;
import app.ui.layout.ListContainer;
import app.ui.Spacing;
import app.ui.StatefulContainerComponent;
import app.util.AppUtils;
import validation.Checks;
import widgets.TextLinkView;

public final class CampaignBannerView extends StatefulContainerComponent {
    /**
     * Both children are built once in the constructor; bindState only rebinds them.
     */
    public final ListContainer bannerList;
    public final TextLinkView seeAllText;

    public static final class CampaignBannerState {
        public static final KProperty[] properties = {Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(CampaignBannerState.class), "items", "getItems()Ljava/util/List;"))};
        /**
         * Passed to the link unchanged on every bind, null included.
         */
        public Function1<? super View, kotlin.Unit> onClickListener;
        /**
         * Owns the list's items and orientation; orientation 0 is set once, when the state is
         * made.
         */
        public final ListContainer.ListState listState;
        public final ContentState headerState;
        public final KMutableProperty0 items;

        public CampaignBannerState() {
            ListContainer.ListState listState = new ListContainer.ListState();
            listState.setOrientation(0);
            this.listState = listState;
            ContentState headerState = new ContentState();
            // The link uses the accent color; its text is filled in at bindState.
            headerState.textColor = ActionKeys.accentColor;
            this.headerState = headerState;
            // items is delegated to the list state's items
            this.items = new BannerItemsProperty(this.listState);
        }
    }

    @Override
    public Object createState() {
        return new CampaignBannerState();
    }

    @Override
    public void bindState(Object obj) {
        CampaignBannerState state = (CampaignBannerState) obj;
        Checks.checkParameter(state, "state");
        // Overwrites headerState.text on every bind, so text set by callers does not survive
        // binding.
        state.headerState.text = this.seeAllText.getTextView().getContext().getString(R.string.homeScreen_banner_see_all);
        this.bannerList.bind(state.listState);
        this.seeAllText.bind(state.headerState);
        this.seeAllText.setOnClickListener2(state.onClickListener);
    }

    public CampaignBannerView(Context context) {
        super(context, BannerViewFactory.INSTANCE);
        // Left-aligned divider with start margin Spacing.x16 and end margin Spacing.x32, added
        // below as an item decoration of the list's RecyclerView.
        DividerStyle style = new DividerStyle();
        style.alignment = DividerStyle.DividerAlignment.LEFT;
        // Kept in a local because the link's top margin reuses it.
        Spacing x16 = Spacing.x16;
        style.startMargin = x16.pixels;
        style.endMargin = Spacing.x32.pixels;
        ListContainer listContainer = new ListContainer(context);
        listContainer.setId2(R.id.campaignBannerMV_bannerList);
        AppUtils.addEntry(new androidx.recyclerview.widget.PagerSnapHelper(), listContainer);
        listContainer.recyclerView.addItemDecoration(style);
        this.bannerList = listContainer;
        this.seeAllText = TextViewFactory.create(context, 0, R.id.campaignBannerMV_seeAllText);
        setId2(R.id.campaignBannerMV);
        // The list is added with no layout params given; the four edge constraints below size it.
        StatefulContainerComponent.addChild$default(this, this.bannerList, 0, null, 6, null);
        // The link wraps its content. Its start and bottom are not constrained, so it sits at the
        // top-right through its right and top connections.
        StatefulContainerComponent.addChild$default(this, this.seeAllText, 0, new ConstraintLayout.LayoutParams(-2, -2), 2, null);
        ConstraintSet constraintSet = new ConstraintSet();
        // Cloned after both children are added so the set includes them. Sides 1 to 4 are
        // ConstraintSet's left, right, top and bottom, and the four connections below pin the list
        // to every edge.
        StickyHeaderKt.cloneConstraints(constraintSet, this);
        StickyHeaderKt.connect$default(constraintSet, new ConstraintPoint(this.bannerList.getId2(), 1), new ConstraintPoint(getId2(), 1), null, 4);
        StickyHeaderKt.connect$default(constraintSet, new ConstraintPoint(this.bannerList.getId2(), 3), new ConstraintPoint(getId2(), 3), null, 4);
        StickyHeaderKt.connect$default(constraintSet, new ConstraintPoint(this.bannerList.getId2(), 2), new ConstraintPoint(getId2(), 2), null, 4);
        StickyHeaderKt.connect$default(constraintSet, new ConstraintPoint(this.bannerList.getId2(), 4), new ConstraintPoint(getId2(), 4), null, 4);
        // The link sits Spacing.x28 in from the right and Spacing.x16 down from the top, on top of
        // the list, which fills the component.
        StickyHeaderKt.connect(constraintSet, new ConstraintPoint(this.seeAllText.getId2(), 2), new ConstraintPoint(getId2(), 2), Spacing.x28);
        StickyHeaderKt.connect(constraintSet, new ConstraintPoint(this.seeAllText.getId2(), 3), new ConstraintPoint(getId2(), 3), x16);
        StickyHeaderKt.applyConstraints(constraintSet, this);
    }
}
