/*
 * Factory function that creates a new PortfolioHeaderView for the given Context. The Context is
 * null-checked first, so a null argument fails before any view is built.
 */
package app.portfolio;

import android.content.Context;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.portfolio3.PortfolioHeaderView;

public final class ChartScreenFactory extends Lambda<PortfolioHeaderView> implements Function1<Context, PortfolioHeaderView> {
	public ChartScreenFactory() {
		super(1);
	}

	@Override
	public PortfolioHeaderView invoke(Context context) {
		Context context2 = context;
		Intrinsics.checkNotNullParameter(context2, "context");
		return new PortfolioHeaderView(context2);
	}
}
