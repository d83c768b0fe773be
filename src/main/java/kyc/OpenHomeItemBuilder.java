/*
 * Fills a single-action item with the open-home title from the fragment's strings and a click
 * action bound to that same fragment.
 */
package kyc;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.ui.action.SingleActionView;
import com.quadenex.android.R;
import kotlin.Unit;

public final class OpenHomeItemBuilder extends Lambda implements Function1 {
    public final KycRiskFragment fragment;

    public OpenHomeItemBuilder(KycRiskFragment kycRiskFragment) {
        super(1);
        this.fragment = kycRiskFragment;
    }

    @Override
    public Object invoke(Object obj) {
        SingleActionView.SingleActionState state = (SingleActionView.SingleActionState) obj;
        Intrinsics.checkNotNullParameter(state, "$this$newItem");
        // getString throws if the fragment is not attached when the item is built.
        state.title = this.fragment.getString(R.string.action_open_home_on_kyc_success);
        // Each build creates a fresh KycIntroContinueClick, so items never share a handler
        // instance.
        state.action = new KycIntroContinueClick(this.fragment);
        return Unit.INSTANCE;
    }
}
