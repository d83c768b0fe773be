/*
 * Fills a cashback view's state from one ProductInfoData item. The text bindings get the item's
 * title, type, modal and returns, and the image binding gets a DrawableWrapper around the image
 * URL.
 */
package app.portfolio;

import kotlin.jvm.functions.Function1;
import app.drawable.DrawableWrapper;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import app.portfolio3.PortfolioDirectCashbackView;

public final class ItemBinder extends Lambda<Unit> implements Function1<PortfolioDirectCashbackView.State, Unit> {
	public final ProductInfoData item;

	public ItemBinder(ProductInfoData productInfoData) {
		super(1);
		this.item = productInfoData;
	}

	@Override
	public Unit invoke(PortfolioDirectCashbackView.State state) {
		PortfolioDirectCashbackView.State state2 = state;
		Intrinsics.checkNotNullParameter(state2, "$this$newItem");
		// The label binding receives the item's title, while the title binding receives its type.
		state2.labelBinding.set(item.title);
		state2.titleBinding.set(item.type);
		DrawableWrapper drawableWrapper = new DrawableWrapper(item.imageUrl);
		state2.imageBinding.set(drawableWrapper);
		state2.amountBinding.set(item.modal);
		state2.returnsBinding.set(item.returns);
		// A fresh ItemActionBinder per invocation ties the tooltip to this item.
		state2.clickListener = new ItemActionBinder(item);
		return Unit.INSTANCE;
	}
}
