/*
 * Click handler that asks the screen's presenter to reload the portfolio through
 * PortfolioDetailPresenter.refresh. That call returns early while the state is already Idle.
 */
package app.portfolio;

import android.view.View;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class RetryClickListener extends Lambda<Unit> implements Function1<View, Unit> {
	public final FundTypePortfolioFragment2 screen;

	public RetryClickListener(FundTypePortfolioFragment2 fragment) {
		super(1);
		this.screen = fragment;
	}

	@Override
	public Unit invoke(View view) {
		Intrinsics.checkNotNullParameter(view, "it");
		((PortfolioDetailPresenter) this.screen.getPresenter()).refresh();
		return Unit.INSTANCE;
	}
}
