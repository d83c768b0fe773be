package app.otp2;

import app.browser.launch.BrowserLauncher;
import kotlin.Unit;
import lk.l_2;
import app.coroutines.i_2;
import rg.f_2;

public final class BrowserUrlHandler extends i_2 implements l_2 {

	public final OtpHelpFragment fragment;

	public BrowserUrlHandler(OtpHelpFragment fragment) {
		super(1);
		this.fragment = fragment;
	}

	@Override
	public Object k(Object o) {
		String url = (String)o;
		f_2.k(url, "url");
		OtpHelpFragment helpFragment = this.fragment;
		BrowserLauncher launcher = helpFragment.browserHelper;
		// If browserHelper was never assigned, openBrowser is not reached and the method ends in
		// an exception.
		if (launcher == null) {
			f_2.t("browserHelper");
			throw null;
		}

		// requireActivity throws IllegalStateException when the fragment is no longer attached to
		// an activity.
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
