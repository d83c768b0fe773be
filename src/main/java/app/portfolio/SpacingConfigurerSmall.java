/*
 * Builder block for an empty-state icon item that sets its spacing to Spacing.x8.
 * SpacingConfigurerLarge is the same block with Spacing.x16.
 */
package app.portfolio;

import app.emptystate.EmptyStateView;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import app.ui.Spacing;

public final class SpacingConfigurerSmall extends Lambda<Unit> implements Function1<EmptyStateView.IconItemBuilder, Unit> {
	public static final SpacingConfigurerSmall instance = new SpacingConfigurerSmall();

	public SpacingConfigurerSmall() {
		super(1);
	}

	@Override
	public Unit invoke(EmptyStateView.IconItemBuilder iconItemBuilder) {
		EmptyStateView.IconItemBuilder iconItemBuilder2 = iconItemBuilder;
		Intrinsics.checkNotNullParameter(iconItemBuilder2, "$this$newItem");
		// Replaces any spacing the builder already held.
		iconItemBuilder2.setSpacing(Spacing.x8);
		return Unit.INSTANCE;
	}
}
