/*
 * Click handler that shows an animated tooltip anchored to the clicked view. The tooltip text
 * comes from the returnTooltip field of the captured item.
 */
package app.portfolio;

import android.view.View;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import app.tooltip2.AnimatedTooltip;

/**
 * A single item is captured at construction; every click on this handler shows that item's
 * tooltip.
 */
public final class ItemActionBinder extends Lambda<Unit> implements Function1<View, Unit> {
	public final ProductInfoData item;

	public ItemActionBinder(ProductInfoData productInfoData) {
		super(1);
		this.item = productInfoData;
	}

	@Override
	public Unit invoke(View view) {
		View view2 = view;
		Intrinsics.checkNotNullParameter(view2, "view");
		AnimatedTooltip.show(view2, item.returnTooltip);
		return Unit.INSTANCE;
	}
}
