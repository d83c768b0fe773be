/*
 * Shared configuration block for a browser screen's arguments. It is invoked on the Arguments
 * object, sets its URL to the direct-cashback address from ServerUrls and returns Unit.
 */
package app.portfolio;

import com.quadenex.android.base.browser.BMoneyBrowserScreen;
import com.rensavan.android.lib.browser.StandardBrowserScreen;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import app.files.ServerUrls;

public final class BrowserOpener extends Lambda<Unit> implements Function1<BMoneyBrowserScreen.Arguments, Unit> {
	/**
	 * It captures nothing, so one shared instance is passed wherever this arguments block is
	 * needed; InfoClickListener uses it this way.
	 */
	public static final BrowserOpener instance = new BrowserOpener();

	public BrowserOpener() {
		super(1);
	}

	@Override
	public Unit invoke(BMoneyBrowserScreen.Arguments arguments) {
		StandardBrowserScreen.Arguments arguments2 = arguments;
		Intrinsics.checkNotNullParameter(arguments2, "$this$openBMoneyBrowser");
		ServerUrls serverUrls = ServerUrls.INSTANCE;
		// This overwrites any URL already set on the arguments.
		arguments2.setUrl(ServerUrls.DIRECT_CASHBACK_URL);
		return Unit.INSTANCE;
	}
}
