/*
 * Wraps a ScreenTrackable and forwards the name getter and the referrer setter to it, which
 * narrows it to the ScreenNameProvider view.
 */
package app.analytics.bmoney;

public final class ScreenNameDelegate implements ScreenNameProvider {

    public final ScreenTrackable delegate;

    public ScreenNameDelegate(ScreenTrackable delegate) {
        this.delegate = delegate;
    }

    @Override
    public String getScreenName() {
        return delegate.getScreenName();
    }

    @Override
    public void setReferrerScreen(String currentScreen) {
        delegate.setReferrerScreen(currentScreen);
    }
}
