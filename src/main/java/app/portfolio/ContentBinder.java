/*
 * Configures an OfflineView state so its button retries loading. It installs a RetryClickListener
 * bound to the stored screen, and a click on that listener calls the presenter's refresh.
 */
package app.portfolio;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import ui.screens.OfflineView;

public final class ContentBinder extends Lambda<Unit> implements Function1<OfflineView.OfflineState, Unit> {
	public final FundTypePortfolioFragment2 screen;

	public ContentBinder(FundTypePortfolioFragment2 fragment) {
		super(1);
		this.screen = fragment;
	}

	@Override
	public Unit invoke(OfflineView.OfflineState offlineState) {
		OfflineView.OfflineState offlineState2 = offlineState;
		Intrinsics.checkNotNullParameter(offlineState2, "$this$newItem");
		// A new listener is created on every invocation and replaces any listener set before.
		offlineState2.buttonState.clickListener = new RetryClickListener(screen);
		return Unit.INSTANCE;
	}
}
