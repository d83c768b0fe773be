/*
 * Function passed to the tooltip widget's bind by the show animation. It sets the bound state's
 * position to TOP when the owning TooltipBase's shouldShowAbove returns true and to BOTTOM
 * otherwise, so the placement follows the anchor bounds measured at that moment.
 */
package app.tooltip;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class BindTooltipAction extends Lambda implements Function1 {
	public BindTooltipAction(TooltipBase base) {
		super(1);
		this.owner = base;
	}

	public final TooltipBase owner;

	@Override
	public final Object invoke(Object obj) {
		ToolTip.ToolTipState toolTipState = (ToolTip.ToolTipState) obj;
		Intrinsics.checkNotNullParameter(toolTipState, "$this$bind");
		TooltipBase base = owner;
		ToolTip.Placement placement = base.shouldShowAbove() ? ToolTip.Placement.TOP : ToolTip.Placement.BOTTOM;
		Intrinsics.checkNotNullParameter(placement, "<set-?>");
		toolTipState.position = placement;
		return Unit.INSTANCE;
	}
}
