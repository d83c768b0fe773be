/*
 * Exposes one ScreenInfo, built from constant arguments, through ScreenTrackable. The screen name
 * and referrer are read from it. Only the referrer can be changed, through the ScreenInfo setter,
 * and a null referrer throws NullPointerException.
 */
package app.switching;

import app.analytics.bmoney.ScreenInfo;
import app.analytics.bmoney.ScreenTrackable;
import kotlin.jvm.internal.Intrinsics;

public final class TransactionPageTitle implements ScreenTrackable {

    public final ScreenInfo page = new ScreenInfo("bmoney_transaksi_page", "");

    @Override // app.analytics.bmoney.ScreenTrackable
    public String getReferrerScreen() {
        return this.page.referrerScreen;
    }

    @Override // app.analytics.bmoney.ScreenTrackable
    public String getScreenName() {
        return this.page.screenName;
    }

    @Override // app.analytics.bmoney.ScreenTrackable
    public void setReferrerScreen(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.page.setReferrerScreen(str);
    }
}
