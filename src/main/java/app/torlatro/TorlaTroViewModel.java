package app.torlatro;

import app.actions.ScopedViewModel;
import domain.CampaignClaimUseCase;

/**
 * View model holding the claim screen state and the repository used for claim requests.
 */
public final class TorlaTroViewModel extends ScopedViewModel<TorlaTroFragment, TorlaTroViewModel, TorlaTroState> {
    public CampaignClaimUseCase campaignClaimUseCase;

    public TorlaTroViewModel(TorlaTroState state) {
        super(state);
    }

    /**
     * Runs the closure on the screen once it can show it.
     */
    public final void dispatch(kotlin.jvm.functions.Function1<? super TorlaTroFragment, kotlin.Unit> closure) {
        runOnFragment(closure);
    }
}
