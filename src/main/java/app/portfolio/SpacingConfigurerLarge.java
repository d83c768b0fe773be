/*
 * Builder block for an empty-state icon item that sets its spacing to Spacing.x16.
 * SpacingConfigurerSmall is the same block with Spacing.x8.
 */
package app.portfolio;

import app.emptystate.EmptyStateView;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import app.ui.Spacing;

public final class SpacingConfigurerLarge extends Lambda<Unit> implements Function1<EmptyStateView.IconItemBuilder, Unit> {
	public static final SpacingConfigurerLarge instance = new SpacingConfigurerLarge();

	public SpacingConfigurerLarge() {
		super(1);
	}

	@Override
	public Unit invoke(EmptyStateView.IconItemBuilder iconItemBuilder) {
		EmptyStateView.IconItemBuilder iconItemBuilder2 = iconItemBuilder;
		Intrinsics.checkNotNullParameter(iconItemBuilder2, "$this$newItem");
		// Replaces whatever spacing the builder held before this block ran.
		iconItemBuilder2.setSpacing(Spacing.x16);
		return Unit.INSTANCE;
	}
}
