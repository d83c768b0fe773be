/*
 * Click handler that opens the direct-cashback page in the app's browser. It uses the fragment's
 * browser launcher together with the shared BrowserOpener arguments block.
 */
package app.portfolio;

import android.view.View;
import app.browser.launch.BrowserLauncher;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class InfoClickListener extends Lambda<Unit> implements Function1<View, Unit> {
	public final FundTypePortfolioFragment fragment;

	public InfoClickListener(FundTypePortfolioFragment fundTypePortfolioFragment) {
		super(1);
		this.fragment = fundTypePortfolioFragment;
	}

	@Override
	public Unit invoke(View view) {
		Intrinsics.checkNotNullParameter(view, "it");
		// requireContext throws IllegalStateException if the fragment is not attached when the
		// click arrives, so no browser is opened in that case.
		BrowserLauncher.openBrowser$default((BrowserLauncher) fragment.getScreenProvider().browserLauncher, fragment.requireContext(), BrowserOpener.instance, 0, null, true, 12);
		return Unit.INSTANCE;
	}
}
