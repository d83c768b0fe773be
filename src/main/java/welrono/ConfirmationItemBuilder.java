/*
 * Configures a two-action item from PortfolioState for WelroNoLinkingFragment. The subtitle action
 * uses the yes-next string and a RefreshClickListener. The title action uses the no string, the
 * secondary button variant and a KycSubmitClickHandler. Both flags are recomputed from the current
 * DataState values each time the item is built.
 */
package welrono;

import com.quadenex.android.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.ui.action.MultipleActionView;
import kotlin.jvm.internal.Intrinsics;
import app.state.DataState;
import app.ui.button.ButtonBase;

public final class ConfirmationItemBuilder extends Lambda implements Function1 {
    public final WelroNoLinkingFragment fragment;
    public final PortfolioState state;

    public ConfirmationItemBuilder(PortfolioState portfolioState, WelroNoLinkingFragment welroNoLinkingFragment) {
        super(1);
        this.state = portfolioState;
        this.fragment = welroNoLinkingFragment;
    }

    @Override
    public Object invoke(Object p0) {
        invoke((MultipleActionView.MultipleActionState) p0);
        return Unit.INSTANCE;
    }

    public final void invoke(MultipleActionView.MultipleActionState multipleActionState) {
        Intrinsics.checkNotNullParameter(multipleActionState, "$this$newItem");
        // Each button shows its loading dots, not its label, only while its request is Loading.
        multipleActionState.subtitleVisible = this.state.investorProfile instanceof DataState.Loading;
        multipleActionState.subtitle = this.fragment.getString(R.string.action_yes_next);
        multipleActionState.subtitleAction = new RefreshClickListener(this.fragment);
        // titleEnabled is true only while kycData is DataState.Loading. Once KycSubmitClickHandler
        // resets kycData to Idle, this gives false.
        multipleActionState.titleEnabled = this.state.kycData instanceof DataState.Loading;
        multipleActionState.title = this.fragment.getString(R.string.action_no);
        multipleActionState.setTitleStyle(ButtonBase.ButtonVariant.SECONDARY);
        multipleActionState.titleAction = new KycSubmitClickHandler(this.fragment);
    }
}
