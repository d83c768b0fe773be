/*
 * Link-click callback for the OTP help screen: given a URL, it opens it through the fragment's
 * BrowserLauncher, using the fragment's activity and an OtpBrowserOpener built for that URL, and
 * then returns Unit.
 */
package app.otp2;

import app.browser.launch.BrowserLauncher;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class BrowserUrlHandler extends Lambda implements Function1 {

	public final OtpHelpFragment fragment;

	public BrowserUrlHandler(OtpHelpFragment fragment) {
		super(1);
		this.fragment = fragment;
	}

	@Override
	public Object invoke(Object o) {
		String url = (String)o;
		Intrinsics.checkNotNullParameter(url, "url");
		OtpHelpFragment helpFragment = this.fragment;
		BrowserLauncher launcher = helpFragment.browserHelper;
		// browserHelper must be set on the fragment before any link is clicked; otherwise this
		// throws the uninitialized-property exception.
		if (launcher == null) {
			Intrinsics.throwUninitializedPropertyAccessException("browserHelper");
			throw null;
		}

		BrowserLauncher.openBrowser$default(launcher,
			helpFragment.requireActivity(),
			new OtpBrowserOpener(url),
			0,
			null,
			true,
			12);
		return Unit.INSTANCE;
	}
}
