/*
 * Holds the account screen's tracking state and a tap counter; the screen-tracking getters and
 * setter all read or write the one ScreenInfo kept in state.
 */
package app.account;

import app.analytics.bmoney.ScreenInfo;
import app.analytics.bmoney.ScreenTrackable;

public final class AccountModel implements ScreenTrackable {
    public final ScreenInfo state = new ScreenInfo("bmoney_akun_page", "");
    /**
     * Incremented by TapCountClick and set back to zero by ResetCountDownTimer and
     * HiddenScreenOpener.
     */
    public int tapCount;

    @Override
    public String getReferrerScreen() {
        return this.state.referrerScreen;
    }

    @Override
    public String getScreenName() {
        return this.state.screenName;
    }

    @Override
    public void setReferrerScreen(String str) {
        this.state.setReferrerScreen(str);
    }
}
