/*
 * Click handler that restarts the KYC data request. It sets the presenter's kycData back to Idle
 * and publishes the state. It then launches KycDataRequest as a coroutine in the presenter's scope
 * on AppConstants.io.
 */
package welrono;

import android.view.View;
import com.quadenex.android.lib.tungku.data.BmoneyBukareksaInvestorKycData;
import com.rensavan.android.lib.core.util.AppConstants;
import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import app.state.DataState;

public final class KycSubmitClickHandler extends Lambda implements Function1 {
    public final WelroNoLinkingFragment fragment;

    public KycSubmitClickHandler(WelroNoLinkingFragment welroNoLinkingFragment) {
        super(1);
        this.fragment = welroNoLinkingFragment;
    }

    @Override
    public Object invoke(Object p0) {
        invoke((View) p0);
        return Unit.INSTANCE;
    }

    public final void invoke(View view) {
        Intrinsics.checkNotNullParameter(view, "it");
        LinkingActions presenter = (LinkingActions) this.fragment.getPresenter();
        PortfolioState state = presenter.state;
        DataState.Idle<BmoneyBukareksaInvestorKycData> idle = new DataState.Idle<>();
        // Throws if the presenter has no state yet, before anything changes.
        Objects.requireNonNull(state);
        Intrinsics.checkNotNullParameter(idle, "<set-?>");
        state.kycData = idle;
        // The Idle state is published before the launch, so observers see the reset ahead of any
        // outcome of the request.
        presenter.updateState(presenter.state);
        AppConstants instance = AppConstants.INSTANCE;
        // CoroutineStart.DEFAULT schedules the coroutine right away on the io dispatcher, and the
        // click returns without waiting for it.
        BuildersKt.launch(presenter, AppConstants.io, kotlinx.coroutines.CoroutineStart.DEFAULT, new KycDataRequest(presenter, null));
    }
}
