package kyc;

import app.ui.action.SingleActionView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Sets up the save action: its title, its spinner tied to isSubmitting, and the submit click.
 */
public final class KycSaveItemBuilder extends Lambda<Unit> implements Function1<SingleActionView.SingleActionState, Unit> {

    public final IdentityFragment fragment;

    public final KycIntroState state;

    public KycSaveItemBuilder(IdentityFragment identityFragment, KycIntroState kycIntroState) {
        super(1);
        this.fragment = identityFragment;
        this.state = kycIntroState;
    }

    @Override
    public final Unit invoke(SingleActionView.SingleActionState singleActionState) {
        SingleActionView.SingleActionState singleActionState2 = singleActionState;
        singleActionState2.title = this.fragment.getString(com.quadenex.android.R.string.action_save_and_continue_kyc);
        // The loading spinner follows isSubmitting, so it spins only while that flag is true.
        singleActionState2.loading = this.state.isSubmitting();
        singleActionState2.action = new KycSubmitClickListener(this.fragment);
        return Unit.INSTANCE;
    }
}
