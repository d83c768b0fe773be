/*
 * The MVI actions object for the product switch list. It holds the ProductSwitchState, whose
 * fundId is written by ProductSwitchClickListener.
 */
package app.nornevo;

import app.base.BaseRecyclerFragment;
import app.mvi.MviActions;

public final class SwitchProductViewModel extends MviActions<BaseRecyclerFragment<SwitchProductViewModel, ProductSwitchState>, SwitchProductViewModel, ProductSwitchState> {
    public SwitchProductViewModel(ProductSwitchState productSwitchState) {
        super(productSwitchState);
    }
}
