/*
 * Holds everything the KYC document screen shows: four document upload results, the investor and
 * payload, the accepted, loaded and verified flags, the referrer, and loading states for the
 * privacy policy and the terms. It implements UploadPresenter through the ktp, npwp, selfie and
 * profile accessors, and ScreenTrackable through the referrer and the screen name.
 * KycDocumentActions and the image actions change its fields directly and then render. Every field
 * carries @Saved except signature and npwp.
 */
package app.kyc.document;

import com.quadenex.android.lib.tungku.body.BmoneyKycInvestorPayload;
import com.quadenex.android.lib.tungku.data.BmoneyAccountPrivacyPolicies;
import com.quadenex.android.lib.tungku.data.BmoneyAccountTerms;
import com.quadenex.android.lib.tungku.data.BmoneyKycInvestor;

import app.analytics.bmoney.ScreenTrackable;
import app.dropdown.DropAreaStatus;
import validation.FieldValidationResult;
import app.identity.upload.UploadPresenter;
import persistence.PersistentState;
import persist.Saved;
import app.state.DataState;
import kotlin.jvm.internal.Intrinsics;

public final class KycDocumentState implements UploadPresenter, PersistentState, ScreenTrackable {
    /**
     * Each upload field starts as an empty result and is replaced, never changed in place, when an
     * image is picked or restored.
     */
    @Saved
    public FieldValidationResult ktp = new FieldValidationResult((String) null, (DropAreaStatus) null, 3);
    @Saved
    public BmoneyKycInvestor investor;
    @Saved
    public boolean accepted;
    @Saved
    public boolean loaded;
    @Saved
    public boolean verified;
    @Saved
    public BmoneyKycInvestorPayload payload;
    public FieldValidationResult signature = new FieldValidationResult((String) null, (DropAreaStatus) null, 3);
    /**
     * Starts empty until setReferrerScreen stores a value.
     */
    @Saved
    public String referrer = "";
    /**
     * Both the privacy policy and the terms start in the Loading state.
     */
    @Saved
    public DataState<BmoneyAccountPrivacyPolicies> privacyPolicyState = new DataState.Loading<>();
    @Saved
    public DataState<BmoneyAccountTerms> termsState = new DataState.Loading<>();
    public FieldValidationResult npwp = new FieldValidationResult((String) null, (DropAreaStatus) null, 3);
    @Saved
    public FieldValidationResult selfie = new FieldValidationResult((String) null, (DropAreaStatus) null, 3);

    @Override
    public String getReferrerScreen() {
        return this.referrer;
    }

    @Override
    public void setReferrerScreen(String value) {
        // A null value fails this check before the field changes, so this setter never stores
        // null.
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.referrer = value;
    }

    @Override
    public String getScreenName() {
        // The same fixed screen name is written as the referrer of the risk screen in
        // KycInvestorSuccessHandler.
        return "bmoney_photo_kyc_page";
    }

    @Override
    public FieldValidationResult getKtp() {
        return this.ktp;
    }

    @Override
    public void setKtp(FieldValidationResult value) {
        this.ktp = value;
    }

    @Override
    public FieldValidationResult getNpwp() {
        return this.npwp;
    }

    @Override
    public void setNpwp(FieldValidationResult value) {
        this.npwp = value;
    }

    @Override
    public void setSelfie(FieldValidationResult value) {
        this.selfie = value;
    }

    @Override
    public FieldValidationResult getSelfie() {
        return this.selfie;
    }

    /**
     * The upload interface's profile slot is backed by the signature field, so profile and
     * signature read and write the same value through these accessors.
     */
    @Override
    public void setProfile(FieldValidationResult value) {
        this.signature = value;
    }

    @Override
    public FieldValidationResult getProfile() {
        return this.signature;
    }

    /**
     * The signature photo is the upload screens' profile document.
     */
    public void setSignature(FieldValidationResult value) {
        setProfile(value);
    }

    public FieldValidationResult getSignature() {
        return getProfile();
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void setLoaded(boolean loaded) {
        this.loaded = loaded;
    }

    public BmoneyKycInvestorPayload getPayload() {
        return this.payload;
    }
}
