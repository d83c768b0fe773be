package app.switching;

import app.mvi.MviActions;
import app.tabs.TabBar;

/**
 * Keeps the presenter's selected page in step with the tab bar.
 */
public final class PagerSelectionListener implements TabBar.OnTabSelectedListener {

    public final PagerTrxListFragment pagerFragment;

    public PagerSelectionListener(PagerTrxListFragment pagerTrxListFragment) {
        this.pagerFragment = pagerTrxListFragment;
    }

    @Override // app.tabs.TabBar.OnTabSelectedListener
    public void onTabSelected(TabBar.Tab tab) {
        MviActions presenter = this.pagerFragment.getPresenter();
        // A null tab counts as position 0, the first page.
        int position = tab == null ? 0 : tab.position;
        PagerState pagerState = (PagerState) presenter.state;
        // The state object is changed in place and then passed back to setState so observers
        // receive the update.
        pagerState.selectedPage = position;
        presenter.setState(pagerState);
    }

    @Override // app.tabs.TabBar.OnTabSelectedListener
    public void onTabReselected(TabBar.Tab tab) {
    }

    @Override // app.tabs.TabBar.OnTabSelectedListener
    public void onTabUnselected(TabBar.Tab tab) {
    }
}
