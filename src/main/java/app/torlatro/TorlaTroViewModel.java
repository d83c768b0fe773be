package app.torlatro;

import app.actions.ScopedViewModel;
import domain.ClaimRepository;

/**
 * View model holding the claim screen state and the repository used for claim requests.
 */
public final class TorlaTroViewModel extends ScopedViewModel<TorlaTroFragment, TorlaTroViewModel, TorlaTroState> {
    public ClaimRepository repository;

    public TorlaTroViewModel(TorlaTroState state) {
        super(state);
    }
}
