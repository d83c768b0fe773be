/*
 * Pager screen presenter that holds a PagerState and adds nothing to ScopedViewModel.
 */
package app.switching;

import app.actions.ScopedViewModel;

public final class TransactionPagerPresenter extends ScopedViewModel<PagerTrxListFragment, TransactionPagerPresenter, PagerState> {
    public TransactionPagerPresenter(PagerState pagerState) {
        super(pagerState);
    }
}
