package kyc;

import android.os.Bundle;

import composite.Action;
import domain.ProfileStore;
import app.details.FieldStateSource;
import identity.IdentityInfoCompositeActions;
import kotlin.Lazy;
import analytics.UserPreferences;
import app.mvi.base.ActionsPresenter;
import app.analytics.bmoney.BmoneyTracker;

import java.util.List;

/**
 * View model for the document photo form. Its child actions are built lazily from the composite
 * identity actions.
 */
public final class DocumentPhotoViewModel extends ActionsPresenter<KycDocumentFormFragment, DocumentPhotoViewModel, PhotoKycState> {
    public IdentityInfoCompositeActions<PhotoKycState> identityInfoCompositeActions;
    public UserPreferences userPref;
    public ProfileStore activeUserActions;
    public BmoneyTracker tracker;
    /**
     * Built on first access, so identityInfoCompositeActions must be set before getChildActions is
     * called.
     */
    public final Lazy actions;

    public DocumentPhotoViewModel(PhotoKycState photoKycState) {
        super(photoKycState);
        // Reads the field only when invoked, not when the view model is constructed.
        final class ActionListFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
            @Override
            public Object invoke() {
                return kotlin.collections.CollectionsKt.listOf(identityInfoCompositeActions);
            }

            public ActionListFactory() {
                super(0);
            }
        }
        actions = kotlin.LazyKt.lazy(new ActionListFactory());
    }

    public static final void updateScreen(DocumentPhotoViewModel viewModel, boolean enabled) {
        PhotoKycState state = viewModel.state;
        // Enables or disables the form, then renders the same state object.
        state.enabled = enabled;
        viewModel.render(state);
    }

    @Override
    public List<Action<PhotoKycState>> getChildActions() {
        return (List) actions.getValue();
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        // Actions are initialised before the tracker and the name fields read the state.
        initActions();
        tracker.setState(state);
        PhotoKycState nameState = state;
        String name = getUserPref().getName();
        // A name that the check flags, such as a blank one, becomes null, so the field starts
        // empty and shows no placeholder text.
        nameState.initialName = new FieldStateSource(kotlin.text.StringsKt.isBlank(name) ? null : name, (Integer) null, 2);
        PhotoKycState surnameState = state;
        String surname = getUserPref().getSurname();
        // The surname follows the same rule as the name.
        surnameState.initialSurname = new FieldStateSource(kotlin.text.StringsKt.isBlank(surname) ? null : surname, (Integer) null, 2);
    }

    public final UserPreferences getUserPref() {
        return userPref;
    }
}
