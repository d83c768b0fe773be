/*
 * Persistent state of the referral sheet that also acts as its tracking identity: every
 * ScreenTrackable accessor delegates to one ScreenInfo built from two fixed names.
 */
package app.referral2;

import app.analytics.bmoney.ScreenInfo;
import app.analytics.bmoney.ScreenTrackable;
import kotlin.jvm.internal.Intrinsics;
import persistence.PersistentState;

public final class TrackedReferralScreen implements PersistentState, ScreenTrackable {
    /**
     * The reference is final but the object is not: setReferrerScreen changes this same
     * ScreenInfo.
     */
    public final ScreenInfo oldHomeScreen = new ScreenInfo("bmoney_popup_referral", "bmoney_homepage_page");

    @Override
    public final String getReferrerScreen() {
        return this.oldHomeScreen.referrerScreen;
    }

    @Override
    public final String getScreenName() {
        return this.oldHomeScreen.screenName;
    }

    @Override
    public final void setReferrerScreen(String str) {
        // Null is rejected here before reaching ScreenInfo.
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.oldHomeScreen.setReferrerScreen(str);
    }
}
