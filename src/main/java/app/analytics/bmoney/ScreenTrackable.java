/*
 * A Trackable that also exposes its screen name and a readable, replaceable referrer.
 */
package app.analytics.bmoney;

import tracking.Trackable;

public interface ScreenTrackable extends Trackable {
    String getReferrerScreen();
    
    void setReferrerScreen(String currentScreen);
    
    String getScreenName();
}
