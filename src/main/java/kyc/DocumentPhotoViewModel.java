package kyc;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import app.ui2.BaseViewModel;
import validation.FieldValidationResult;
import app.details.FundingSourceSelector;
import kotlin.Lazy;
import analytics.UserPreferences;
import app.mvi.base.ActionsPresenter;
import app.analytics.bmoney.BmoneyTracker;
import domain.KycRegistrationUseCase;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * View model for the document photo form. Its child actions are built lazily from the composite
 * identity actions.
 */
public final class DocumentPhotoViewModel extends ActionsPresenter<KycDocumentFormFragment, DocumentPhotoViewModel, PhotoKycState> {
    public FundingSourceSelector<PhotoKycState> identityInfoCompositeActions;
    public UserPreferences userPref;
    public BmoneyTracker tracker;
    /** Registers or resets the investor; set by the fragment with the other dependencies. */
    public KycRegistrationUseCase kycRegistrationUseCase;
    /**
     * Built on first access, so identityInfoCompositeActions must be set before getActions is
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
        viewModel.setState(state);
    }

    @Override
    public List<BaseViewModel<PhotoKycState>> getActions() {
        return (List) actions.getValue();
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        // Actions are initialised before the tracker and the photo fields read the state.
        attachActions();
        tracker.setState(state);
        PhotoKycState nameState = state;
        String name = getUserPref().getImageKtpPath();
        // A stored KTP photo path that is blank becomes null, so the field starts
        // empty and shows no placeholder text.
        nameState.idPhoto = new FieldValidationResult(kotlin.text.StringsKt.isBlank(name) ? null : name, (Integer) null, 2);
        PhotoKycState surnameState = state;
        String surname = getUserPref().getImageKtpWithSelfiePath();
        // The selfie photo path follows the same rule.
        surnameState.selfiePhoto = new FieldValidationResult(kotlin.text.StringsKt.isBlank(surname) ? null : surname, (Integer) null, 2);
    }

    /** The form's enabled flag under the name the registration step sets it by. */
    public final void updateEnabled(boolean enabled) {
        updateScreen(this, enabled);
    }

    /** runOnFragment under the name the registration step (RegisterInvestorAction) calls it by. */
    public final void runWithFragment(Function1<? super KycDocumentFormFragment, Unit> block) {
        runOnFragment(block);
    }

    /** runOnFragment under the name the registration results (RegisterInvestorTask) call it by. */
    public final void dispatch(Function1<? super KycDocumentFormFragment, ?> block) {
        runOnFragment(block);
    }

    /** runOnActivity under the name the submit click (SubmitValidationListener) calls it by. */
    public final void launch(Function1<? super FragmentActivity, Unit> block) {
        runOnActivity(block);
    }

    public final UserPreferences getUserPref() {
        return userPref;
    }
}
