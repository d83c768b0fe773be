/*
 * Gives the portfolio tab's container a screen name and referrer. It forwards both to a
 * ScreenNameDelegate built over the page state at construction. Reads go through the delegate's
 * getScreenName, while writes go to the delegate's inner delegate field.
 */
package app.portfolio;

import app.actions.ScopedViewModel;
import app.analytics.bmoney.ScreenNameDelegate;
import app.analytics.bmoney.ScreenNameProvider;

/**
 * Presenter of the portfolio tab's container: it reports the page's screen name and referrer
 * through a delegate over the page state, as the other tabs' containers do.
 */
public final class PortfolioPresenter2 extends ScopedViewModel<PortfolioContainerFragment, PortfolioPresenter2, PortfolioPageState> implements ScreenNameProvider {
    /**
     * Made once per presenter and never replaced.
     */
    public final ScreenNameDelegate screenName;

    public PortfolioPresenter2(PortfolioPageState state) {
        super(state);
        this.screenName = new ScreenNameDelegate(state);
    }

    @Override
    public String getScreenName() {
        return this.screenName.getScreenName();
    }

    @Override
    public void setReferrerScreen(String referrerScreen) {
        this.screenName.delegate.setReferrerScreen(referrerScreen);
    }
}
