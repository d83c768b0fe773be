/*
 * View model for the product info screen, keeping a ScreenHolder as its state through
 * ScopedViewModel.
 */
package app.product2;

import app.actions.ScopedViewModel;

public final class ScreenPresenter extends ScopedViewModel<ProductInfoFragment, ScreenPresenter, ScreenHolder> {

    public ScreenPresenter(ScreenHolder screenHolder) {
        super(screenHolder);
    }
}
