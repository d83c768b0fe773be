/*
 * Writes the position of a tapped tab into the pager presenter's PagerState and resubmits that
 * same state object through setState. Reselecting or leaving a tab does nothing.
 */
package app.switching;

import app.mvi.MviActions;
import com.google.android.material.tabs.TabLayout;

public final class PagerSelectionListener implements TabLayout.OnTabSelectedListener {

    public final PagerTrxListFragment pagerFragment;

    public PagerSelectionListener(PagerTrxListFragment pagerTrxListFragment) {
        this.pagerFragment = pagerTrxListFragment;
    }

    @Override // app.tabs.TabBar.OnTabSelectedListener
    public void onTabSelected(TabLayout.Tab tab) {
        MviActions presenter = this.pagerFragment.getPresenter();
        // A null tab is treated as position 0, the first page.
        int position = tab == null ? 0 : tab.getPosition();
        PagerState pagerState = (PagerState) presenter.state;
        pagerState.selectedPage = position;
        presenter.setState(pagerState);
    }

    @Override // app.tabs.TabBar.OnTabSelectedListener
    public void onTabReselected(TabLayout.Tab tab) {
    }

    @Override // app.tabs.TabBar.OnTabSelectedListener
    public void onTabUnselected(TabLayout.Tab tab) {
    }
}
