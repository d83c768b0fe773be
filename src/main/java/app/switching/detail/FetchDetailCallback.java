/*
 * Receives the outcome of a transaction detail request as a DataState and stores it in the
 * presenter's TransactionDetailState. It then triggers a full render through a state updater built
 * from that state and the presenter.
 */
package app.switching.detail;

import app.mvi.MviActions;
import app.mvi.MviActions$StateUpdater;
import app.state.DataState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FetchDetailCallback extends Lambda implements Function1 {
    public final SwitchDetailPresenter presenter;

    public FetchDetailCallback(final SwitchDetailPresenter presenter) {
        super(1);
        this.presenter = presenter;
    }

    @Override
    public Object invoke(final Object o) {
        final DataState result = (DataState) o;
        Intrinsics.checkNotNullParameter(result, "it");
        final TransactionDetailState transactionDetailState = this.presenter.state;
        // The result is stored before rendering, so the full render reads the new DataState rather
        // than the Idle one set when the fetch began.
        transactionDetailState.result = result;
        final MviActions actions = this.presenter;
        final TransactionDetailState state = (TransactionDetailState) (actions.state = (TransactionDetailState) actions.state);
        actions.render(MviActions.RenderType.fullRender, new MviActions$StateUpdater(state, actions));
        return Unit.INSTANCE;
    }
}
