/*
 * Receives the product-information load result for the switching screen. On success it stores the
 * data in the shared view state and re-renders; any other result is ignored.
 */
package app.checkout.consent;

import app.state.DataState;
import com.quadenex.android.lib.tungku.data.BmoneyProductInformation;
import kotlin.Unit;

public final class ProductInfoHandler extends kotlin.jvm.internal.Lambda<Unit> implements kotlin.jvm.functions.Function1<Object, Unit> {
    public final SwitchingActions $actions;

    public ProductInfoHandler(SwitchingActions switchingActions) {
        super(1);
        this.$actions = switchingActions;
    }

    @Override
    public Unit invoke(Object o) {
        DataState it = (DataState) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // Loading and error results fall through, so productInfo keeps its previous value and no
        // render happens.
        if (it instanceof DataState.Success) {
            SwitchingActions actions = this.$actions;
            SwitchViewState state = actions.state;
            state.productInfo = (BmoneyProductInformation) ((DataState.Success) it).data;
            SwitchingActions.renderState(actions, state);
        }
        return Unit.INSTANCE;
    }
}
