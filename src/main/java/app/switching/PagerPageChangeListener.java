/*
 * Mirrors ViewPager2 page changes into the pager presenter. Each selected index is written into
 * its PagerState, and that same object is then passed to setState.
 */
package app.switching;

import androidx.viewpager2.widget.ViewPager2;

import app.mvi.MviActions;

public final class PagerPageChangeListener extends ViewPager2.OnPageChangeCallback {

    public final PagerTrxListFragment pagerFragment;

    public PagerPageChangeListener(PagerTrxListFragment pagerTrxListFragment) {
        this.pagerFragment = pagerTrxListFragment;
    }

    @Override
    public void onPageSelected(int i) {
        MviActions presenter = this.pagerFragment.getPresenter();
        PagerState pagerState = (PagerState) presenter.state;
        // The state is mutated in place and resubmitted rather than copied, so anything holding
        // the old reference sees the new index too.
        pagerState.selectedPage = i;
        presenter.setState(pagerState);
    }
}
