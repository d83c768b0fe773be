/*
 * Factory function that builds a PortfolioItemView for a Context and returns it as a Component
 * with its margins set.
 */
package app.portfolio;

import android.content.Context;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.ui.Component;
import app.ui.Spacing;
import app.portfolio3.PortfolioItemView;

public final class MoneyScreenFactory extends Lambda<Component> implements Function1<Context, Component> {
	public MoneyScreenFactory() {
		super(1);
	}

	@Override
	public Component invoke(Context context) {
		Context context2 = context;
		Intrinsics.checkNotNullParameter(context2, "context");
		Component PortfolioItemView = new PortfolioItemView(context2);
		// Unlike the pending and cashback views, Spacing.x0 goes in the fourth slot here and
		// Spacing.x16 in the first three.
		PortfolioItemView.updateMargins(Spacing.x16, Spacing.x16, Spacing.x16, Spacing.x0);
		return PortfolioItemView;
	}
}
