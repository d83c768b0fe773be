/*
 * Fills a pending-transaction view's state from one TransactionItem, mixing values copied from the
 * item with strings resolved through the hosting fragment. The image, title, transaction value and
 * unit value come from the item. The subtitle comes from the item's resource id, and the two
 * labels are fixed string resources. A fresh click listener bound to the fragment and the item is
 * installed on each bind.
 */
package app.portfolio;

import com.quadenex.android.R;
import kotlin.jvm.functions.Function1;
import app.drawable.DrawableWrapper;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import app.portfolio3.PortfolioPendingView;

public final class SubscriptionItemBinder extends Lambda<Unit> implements Function1<PortfolioPendingView.PortfolioPendingState, Unit> {
	public final TransactionItem item;
	public final FundTypePortfolioFragment fragment;

	public SubscriptionItemBinder(TransactionItem transactionItem, FundTypePortfolioFragment fundTypePortfolioFragment) {
		super(1);
		this.item = transactionItem;
		this.fragment = fundTypePortfolioFragment;
	}

	@Override
	public Unit invoke(PortfolioPendingView.PortfolioPendingState portfolioPendingState) {
		PortfolioPendingView.PortfolioPendingState portfolioPendingState2 = portfolioPendingState;
		Intrinsics.checkNotNullParameter(portfolioPendingState2, "$this$newItem");
		DrawableWrapper drawableWrapper = new DrawableWrapper(item.imageUrl);
		portfolioPendingState2.pendingImageProperty.set(drawableWrapper);
		String str = item.title;
		portfolioPendingState2.pendingTitleProperty.set(str);
		// subtitleResId is resolved with Fragment.getString, which requires the fragment to be
		// attached.
		String string = fragment.getString(item.subtitleResId);
		portfolioPendingState2.pendingSubtitleProperty.set(string);
		// These labels do not depend on the item, so every pending row shows the same label text.
		String string2 = fragment.getString(R.string.portfolio_label_subscription_value);
		portfolioPendingState2.transactionLabelProperty.set(string2);
		String str2 = item.transactionValue;
		portfolioPendingState2.transactionContentProperty.set(str2);
		String string3 = fragment.getString(R.string.portfolio_label_unit_estimation);
		portfolioPendingState2.unitLabelProperty.set(string3);
		String str3 = item.unitValue;
		portfolioPendingState2.unitContentProperty.set(str3);
		// onClickListener is a plain field, replaced outright on each bind rather than set through
		// a property.
		portfolioPendingState2.onClickListener = new RemovePortfolioClickListener(fragment, item);
		return Unit.INSTANCE;
	}
}
