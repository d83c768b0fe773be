/*
 * Listener for investor profile views that asks its HomeActions to refresh the portfolio with the
 * argument false on each accept; a view that is not a HomeScreenState fails the cast first.
 */
package app.banner;

import app.home2.HomeActions;
import app.home2.HomeScreenState;

public final class ProfileStateListener implements StateListener<InvestorProfileView> {
    public final HomeActions profileStore;

    @Override
    public void accept(InvestorProfileView view) {
        HomeScreenState state = (HomeScreenState) view;
        this.profileStore.refreshPortfolio(false);
    }

    public ProfileStateListener(HomeActions profileStore) {
        this.profileStore = profileStore;
    }
}
