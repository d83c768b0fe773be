/*
 * View model for the asset overview screen, keeping a ScreenState through ScopedViewModel.
 */
package app.product2;

import app.actions.ScopedViewModel;

public final class ProductBinding extends ScopedViewModel<AssetOverviewScreen, ProductBinding, ScreenState> {

    public ProductBinding(ScreenState screenState) {
        super(screenState);
    }
}
