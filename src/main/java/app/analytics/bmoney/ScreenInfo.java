/*
 * Holds a screen's fixed name plus a referrer that can be replaced after construction, and serves
 * both through the ScreenTrackable accessors.
 */
package app.analytics.bmoney;

import annotations.Mutable;

public final class ScreenInfo implements ScreenTrackable {

    public final String screenName;

    /**
     * Not final, because setReferrerScreen overwrites it. Null is stored as given by both the
     * constructor and the setter.
     */
    @Mutable public String referrerScreen;

    public ScreenInfo(String screenName, String referrerScreen) {
        this.screenName = screenName;
        this.referrerScreen = referrerScreen;
    }

    @Override
    public String getReferrerScreen() {
        return referrerScreen;
    }

    @Override
    public void setReferrerScreen(String currentScreen) {
        this.referrerScreen = currentScreen;
    }

    @Override
    public String getScreenName() {
        return screenName;
    }
}
