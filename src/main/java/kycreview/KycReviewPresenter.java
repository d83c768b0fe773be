/*
 * Passes the initial state to the scoped view model and adds no behaviour; the fragment builds it
 * in createPresenter.
 */
package kycreview;

import app.actions.ScopedViewModel;

/**
 * Presenter of the KYC review page; the page only shows its text, so it holds the state alone.
 */
public final class KycReviewPresenter extends ScopedViewModel<KycReviewFragment, KycReviewPresenter, KycReviewState> {
    public KycReviewPresenter(KycReviewState state) {
        super(state);
    }
}
