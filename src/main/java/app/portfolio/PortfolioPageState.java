/*
 * Analytics screen descriptor for the portfolio page. The screen name and the referrer are held in
 * one ScreenInfo, created with a fixed name and an empty referrer. The getters and the setter read
 * and write through that object.
 */
package app.portfolio;

import app.analytics.bmoney.ScreenInfo;
import app.analytics.bmoney.ScreenTrackable;
import kotlin.jvm.internal.Intrinsics;

public final class PortfolioPageState implements ScreenTrackable {
	public final ScreenInfo store = new ScreenInfo("bmoney_portofolio_page", "");

	@Override
	public String getReferrerScreen() {
		return this.store.referrerScreen;
	}

	@Override
	public String getScreenName() {
		return this.store.screenName;
	}

	@Override
	public void setReferrerScreen(String referrerScreen) {
		Intrinsics.checkNotNullParameter(referrerScreen, "<set-?>");
		this.store.setReferrerScreen(referrerScreen);
	}
}
