/*
 * Fills a portfolio item view's state from one FundItem, reading strings from the hosting fragment
 * and subscription status from the fragment's screen provider. Text fields are copied from the
 * item. The product type and the fixed labels are resolved from string resources, and the return
 * colour is looked up in the fragment's colorByChange map. Click handlers are built fresh on each
 * bind, each capturing the fragment and the item. The subscribe flags read the shared checkout
 * state, so they reflect the moment of binding.
 */
package app.portfolio;

import checkout.subscription.CheckoutState;
import checkout.subscription.SubscriptionValidatorCompositeActions;
import com.quadenex.android.R;
import presenter.base.ActionDispatcher;
import app.bmoney.neo.BmoneyFlags;
import kotlin.jvm.functions.Function1;
import app.drawable.DrawableWrapper;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import app.state.DataState;
import app.sticky.Colors;
import app.portfolio3.PortfolioItemView;

public final class PortfolioItemBinder extends Lambda<Unit> implements Function1<PortfolioItemView.PortfolioItemState, Unit> {
	public final FundItem item;
	public final FundTypePortfolioFragment fragment;
	/**
	 * Passed only to the redeem click handler.
	 */
	public final String source;

	public PortfolioItemBinder(FundItem fundItem, FundTypePortfolioFragment fundTypePortfolioFragment, String source) {
		super(1);
		this.item = fundItem;
		this.fragment = fundTypePortfolioFragment;
		this.source = source;
	}

	@Override
	public Unit invoke(PortfolioItemView.PortfolioItemState portfolioItemState) {
		PortfolioItemView.PortfolioItemState portfolioItemState2 = portfolioItemState;
		Intrinsics.checkNotNullParameter(portfolioItemState2, "$this$newItem");
		DrawableWrapper drawableWrapper = new DrawableWrapper(item.imageUrl);
		portfolioItemState2.imageProperty.set(drawableWrapper);
		String str = item.name;
		portfolioItemState2.productNameProperty.set(str);
		// typeRes is a string resource id, resolved through Fragment.getString. That call throws
		// IllegalStateException if the fragment is not attached.
		String string = fragment.getString(item.typeRes);
		portfolioItemState2.productTypeProperty.set(string);
		String str2 = item.currentValue;
		portfolioItemState2.currentValueContent.set(str2);
		String str3 = item.initValue;
		portfolioItemState2.initValueContent.set(str3);
		String str4 = item.returnValue;
		portfolioItemState2.returnContent.set(str4);
		// A returnColor with no entry in the map, or one mapped to null, falls back to
		// Colors.DEFAULT_COLOR.
		Integer num = fragment.colorByChange.get(item.returnColor);
		portfolioItemState2.returnTextColor.set(num != null? num.intValue() : Colors.DEFAULT_COLOR);
		String str5 = item.totalUnit;
		portfolioItemState2.unitInfoContent.set(str5);
		portfolioItemState2.showBmoneyValue = item.showBmoney;
		portfolioItemState2.showIcon = item.showIcon;
		ActionDispatcher subscriptionActions = (SubscriptionValidatorCompositeActions) fragment.getScreenProvider().subscriptionActions;
		long id = item.id;
		PortfolioItemView.PortfolioItemState portfolioState2 = portfolioItemState;
		// Subscribing stays enabled unless another product's investor profile is still loading
		boolean z = !(((CheckoutState) subscriptionActions.getState()).getInvestorProfile() instanceof DataState.Idle) || ((CheckoutState) subscriptionActions.getState()).getProduct().getId() == id;
		// Example: with the profile Idle and checkout product id 7, an item with id 9 gets false
		// and an item with id 7 gets true. Any profile state other than Idle gives true.
		portfolioState2.subsEnabled.set(z);
		// The loading indicator follows isSelectedProduct for this item's id and does not depend
		// on the enabled flag computed above.
		portfolioState2.subsLoading.set(((SubscriptionValidatorCompositeActions) fragment.getScreenProvider().subscriptionActions).isSelectedProduct(item.id));
		// Each slot gets a new handler bound to this fragment and item. Only the redeem handler
		// also receives source.
		portfolioState2.redeemClick.set(new FundDetailsClickHandler(fragment, item, source));
		portfolioState2.subsClick.set(new SubscriptionSelectAction(fragment, item));
		portfolioState2.switchClick.set(new ViewDetailClickListener(fragment, item));
		// onItemClick is a plain field assigned directly, unlike the property slots set through
		// set().
		portfolioState2.onItemClick = new ReloadPortfolioClickListener(fragment, item);
		portfolioState2.currentValueRightIconClick.set(new ToggleSelectionClickListener(fragment, item));
		portfolioState2.bukareksaValueContent.set(item.bukareksaCurrent);
		portfolioState2.bmoneyValueContent.set(item.bmoneyCurrent);
		// The labels for the two split values come from fixed string resources, not from the item.
		portfolioState2.bukareksaValueLabel.set(fragment.getString(R.string.portfolioSummaryScreen_detail_value_bukareksa));
		portfolioState2.bmoneyValueLabel.set(fragment.getString(R.string.portfolioSummaryScreen_detail_value_bmoney));
		// The switching flag is read from the screen provider's flags each time an item is bound.
		portfolioState2.switchEnabled = ((BmoneyFlags) fragment.getScreenProvider().bmoneyFlags).isSwitchingEnabled();
		return Unit.INSTANCE;
	}
}
