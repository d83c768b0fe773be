/*
 * Factory function that takes a non-null Android Context, creates a PortfolioDirectCashbackView
 * and returns it as a Component with its margins already set.
 */
package app.portfolio;

import android.content.Context;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.ui.Component;
import app.ui.Spacing;
import app.portfolio3.PortfolioDirectCashbackView;

public final class BannerFactory extends Lambda<Component> implements Function1<Context, Component> {
	public BannerFactory() {
		super(1);
	}

	@Override
	public Component invoke(Context context) {
		Context context2 = context;
		Intrinsics.checkNotNullParameter(context2, "context");
		Component PortfolioDirectCashbackView = new PortfolioDirectCashbackView(context2);
		// The second margin argument is Spacing.x0 and the other three are Spacing.x16. The view
		// is changed in place, so the same instance is returned.
		PortfolioDirectCashbackView.updateMargins(Spacing.x16, Spacing.x0, Spacing.x16, Spacing.x16);
		return PortfolioDirectCashbackView;
	}
}
