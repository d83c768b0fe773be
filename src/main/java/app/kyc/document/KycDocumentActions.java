/*
 * Presenter for the KYC document screen: it owns a KycDocumentState, renders it, and exposes its
 * injected collaborators to the coroutine bodies in this package. onRestoreInstanceState rebuilds
 * the four document fields (ktp, selfie, npwp, signature) from the paths and upload flags kept in
 * UserPreferences, then launches FetchDataAction on the IO dispatcher. The image actions change
 * one field, call updateState to store and fully render it, and start uploads through
 * getIdentityInfoActions. The fields are assigned from outside after construction, and the getters
 * that check them throw UninitializedPropertyAccessException if they are read before that.
 */
package app.kyc.document;

import android.os.Bundle;

import com.rensavan.android.lib.core.util.CoroutineDispatchers;

import app.analytics.bmoney.BmoneyTracker;
import app.dropdown.DropAreaStatus;
import validation.FieldValidationResult;
import app.identity.upload.DocumentIdentityInfoCompositeActions;
import app.mvi.MviActions;
import app.mvi.MviActions$StateUpdater;
import app.mvi.base.ActionsPresenter;
import kotlin.properties.ReadWriteProperty;
import kotlin.text.StringsKt;
import app.ui2.BaseViewModel;
import analytics.UserPreferences;
import kotlinx.coroutines.BuildersKt;
import domain.KycApi;
import domain.KycApiTag;
import domain.TransactionDetailApiTag;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import java.util.List;
import java.util.Objects;

public final class KycDocumentActions extends ActionsPresenter<KycInvestorFragment, KycDocumentActions, KycDocumentState> {
    /**
     * Returned by getActions, which throws if this is still unset.
     */
    public List<? extends BaseViewModel<KycDocumentState>> compositeActions;
    /**
     * The KycApi that getKycDocumentUseCase hands out.
     */
    public KycApi analytics;
    public DocumentIdentityInfoCompositeActions<KycDocumentState> identityInfoCompositeActions;
    /**
     * Handed out by getPrivacyPolicyUseCase.
     */
    public KycApiTag profileStore;
    /**
     * Handed out by getTncUseCase.
     */
    public TransactionDetailApiTag sessionStore;
    /**
     * Receives the state in onRestoreInstanceState, which throws if this is still unset.
     */
    public BmoneyTracker tracker;
    public UserPreferences userPref;

    /**
     * The state is assigned first and rendered second, so the StateUpdater and any later read of
     * actions.state see the same object; the image actions call this after changing one field in
     * place.
     */
    public static final void updateState(KycDocumentActions actions, KycDocumentState state) {
        actions.state = state;
        actions.render(MviActions.RenderType.fullRender, new MviActions$StateUpdater(state, actions));
    }

    /**
     * Flips the flag on the current state object in place and passes that same object to
     * applyState.
     */
    public static final void setAccepted(KycDocumentActions actions, boolean accepted) {
        Object state;
        Object current = state = actions.state;
        ((KycDocumentState) state).accepted = accepted;
        actions.applyState((KycDocumentState) current);
    }

    public KycDocumentActions(KycDocumentState state) {
        super(state);
    }

    public final UserPreferences getUserPref() {
        UserPreferences userPreferences = this.userPref;
        if (userPreferences != null) {
            return userPreferences;
        }
        // This call always throws, so the return below is never reached and callers only ever
        // receive a non-null UserPreferences.
        Intrinsics.throwUninitializedPropertyAccessException("userPref");
        return null;
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        // The child actions are bound before any tracker or state field is touched.
        bindActions();
        BmoneyTracker tracker2 = this.tracker;
        if (tracker2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tracker");
            // Never reached, because the call above always throws; it only marks this path as
            // ending.
            throw null;
        }
        tracker2.setState(this.state);
        UserPreferences userPref2 = getUserPref();
        KycDocumentState ktpState = this.state;
        // Blank stored paths become null so the field reads as empty; for example, "" or "  "
        // gives a null value, while "/a.jpg" is kept.
        String ktpPath = getUserPref().getImageKtpPath();
        String ktpValue = StringsKt.isBlank(ktpPath) ? null : ktpPath;
        ReadWriteProperty imgKtpUploadSuccess = userPref2.imgKtpUploadSuccess$delegate;
        KProperty[] delegatedProperties = UserPreferences.$$delegatedProperties;
        // The status comes from the stored upload flag together with the stored path;
        // resolveStatus below picks one of its three outcomes.
        DropAreaStatus ktpStatus = resolveStatus((Boolean) imgKtpUploadSuccess.getValue(userPref2, delegatedProperties[65]), userPref2.getImageKtpPath());
        FieldValidationResult ktp = new FieldValidationResult(ktpValue, ktpStatus);
        Objects.requireNonNull(ktpState);
        ktpState.ktp = ktp;

        // The selfie, npwp and signature fields repeat the ktp steps, each with its own path and
        // upload-success preference.
        KycDocumentState selfieState = this.state;
        String selfiePath = getUserPref().getImageKtpWithSelfiePath();
        String selfieValue = StringsKt.isBlank(selfiePath) ? null : selfiePath;
        DropAreaStatus selfieStatus = resolveStatus((Boolean) userPref2.imgKtpWithSelfieUploadSuccess$delegate.getValue(userPref2, delegatedProperties[68]), userPref2.getImageKtpWithSelfiePath());
        FieldValidationResult selfie = new FieldValidationResult(selfieValue, selfieStatus);
        Objects.requireNonNull(selfieState);
        selfieState.selfie = selfie;

        KycDocumentState npwpState = this.state;
        UserPreferences npwpPrefs = getUserPref();
        String npwpPath = (String) npwpPrefs.imageNpwpPath$delegate.getValue(npwpPrefs, delegatedProperties[62]);
        String npwpValue = StringsKt.isBlank(npwpPath) ? null : npwpPath;
        DropAreaStatus npwpStatus = resolveStatus((Boolean) userPref2.imgNpwpUploadSuccess$delegate.getValue(userPref2, delegatedProperties[66]), (String) userPref2.imageNpwpPath$delegate.getValue(userPref2, delegatedProperties[62]));
        FieldValidationResult npwp = new FieldValidationResult(npwpValue, npwpStatus);
        Objects.requireNonNull(npwpState);
        npwpState.npwp = npwp;

        KycDocumentState signatureState = this.state;
        UserPreferences signaturePrefs = getUserPref();
        String signaturePath = (String) signaturePrefs.imageSignaturePath$delegate.getValue(signaturePrefs, delegatedProperties[63]);
        String signatureValue = StringsKt.isBlank(signaturePath) ? null : signaturePath;
        DropAreaStatus signatureStatus = resolveStatus((Boolean) userPref2.imgSignatureUploadSuccess$delegate.getValue(userPref2, delegatedProperties[67]), (String) userPref2.imageSignaturePath$delegate.getValue(userPref2, delegatedProperties[63]));
        FieldValidationResult signature = new FieldValidationResult(signatureValue, signatureStatus);
        Objects.requireNonNull(signatureState);
        signatureState.signature = signature;

        // Fetching starts only after all four fields are set, on the IO dispatcher with the
        // default start mode.
        BuildersKt.launch(this, CoroutineDispatchers.io, kotlinx.coroutines.CoroutineStart.DEFAULT, new FetchDataAction(this, null));
    }

    /**
     * Examples: (true, any path) gives SUCCESS; (false, "") or (false, " ") gives DEFAULT; (false,
     * "/doc.jpg") gives RETRY, meaning a path is stored but its upload did not succeed.
     */
    public final DropAreaStatus resolveStatus(boolean success, String path) {
        if (success) {
            return DropAreaStatus.SUCCESS;
        }
        // Reached only when success is false.
        if (StringsKt.isBlank(path) || success) {
            return DropAreaStatus.DEFAULT;
        }
        return DropAreaStatus.RETRY;
    }

    public final DocumentIdentityInfoCompositeActions<KycDocumentState> getIdentityInfoActions() {
        DocumentIdentityInfoCompositeActions<KycDocumentState> documentIdentityInfoCompositeActions = this.identityInfoCompositeActions;
        if (documentIdentityInfoCompositeActions != null) {
            return documentIdentityInfoCompositeActions;
        }
        Intrinsics.throwUninitializedPropertyAccessException("identityInfoCompositeActions");
        return null;
    }

    @Override
    public List<BaseViewModel<KycDocumentState>> getActions() {
        List<? extends BaseViewModel<KycDocumentState>> list = this.compositeActions;
        if (list != null) {
            // The list is cast to the element type that getActions declares; the same list object
            // is returned.
            return (List<BaseViewModel<KycDocumentState>>) (List) list;
        }
        Intrinsics.throwUninitializedPropertyAccessException("compositeActions");
        return null;
    }

    /** The terms-and-conditions and privacy-policy use cases, under the names FetchDataAction reads. */
    public final TransactionDetailApiTag getTncUseCase() {
        return this.sessionStore;
    }

    public final KycApiTag getPrivacyPolicyUseCase() {
        return this.profileStore;
    }

    /** The KYC document use case (submitKyc), under the name the save step reads it by. */
    public final KycApi getKycDocumentUseCase() {
        return this.analytics;
    }

    /** Sets the save button's loading flag and renders it. */
    public final void setLoaded(boolean loaded) {
        this.state.loaded = loaded;
        setState(this.state);
    }

    /** Binds the child actions to this presenter (ActionsPresenter.attachActions), as the restore step names it. */
    public final void bindActions() {
        attachActions();
    }

    /** Stores the state and fully renders it (the instance form of updateState(actions, state)). */
    public final void updateState(KycDocumentState state) {
        updateState(this, state);
    }
}
