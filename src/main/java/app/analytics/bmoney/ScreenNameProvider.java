/*
 * Contract for reading a screen name and replacing its referrer screen.
 */
package app.analytics.bmoney;

public interface ScreenNameProvider {
    String getScreenName();
    
    void setReferrerScreen(String currentScreen);
}
