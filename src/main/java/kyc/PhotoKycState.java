/*
 * Holds the photo KYC screen state: the ID and selfie photo fields, the registration payload, a
 * session identifier and progress flags. Most fields carry @Saved for the PersistentState
 * contract; enabled does not. The same object serves FieldStateSource, exposing the selfie photo
 * as input state and the ID photo as validation state, and ScreenTrackable, reporting a fixed
 * screen name and keeping the referrer screen in sessionId.
 */
package kyc;

import persist.Saved;
import com.quadenex.android.lib.tungku.body.BmoneyInvestorRegistrationPayload;
import app.details.FieldStateSource;
import kotlin.jvm.internal.Intrinsics;
import persistence.PersistentState;
import app.analytics.bmoney.ScreenTrackable;
import validation.FieldValidationResult;

public final class PhotoKycState implements FieldStateSource, PersistentState, ScreenTrackable {
    @Saved
    public FieldValidationResult idPhoto = new FieldValidationResult((String) null, (Integer) null, 3);
    @Saved
    public BmoneyInvestorRegistrationPayload investorPayload;
    @Saved
    public String sessionId = "";
    @Saved
    public FieldValidationResult selfiePhoto = new FieldValidationResult((String) null, (Integer) null, 3);
    @Saved
    public boolean submitted;
    @Saved
    public boolean verified;
    /** Set while the registration is sent (DocumentPhotoViewModel.updateScreen). */
    public boolean enabled;

    @Override
    public String getReferrerScreen() {
        // The referrer screen is stored in sessionId, so setting one changes the other.
        return this.sessionId;
    }

    @Override
    public void setReferrerScreen(String string) {
        Intrinsics.checkNotNullParameter(string, "<set-?>");
        this.sessionId = string;
    }

    @Override
    public String getScreenName() {
        return "bmoney_photo_kyc_page";
    }

    public void setIdPhoto(FieldValidationResult fieldValidationResult) {
        this.idPhoto = fieldValidationResult;
    }

    public void setSelfiePhoto(FieldValidationResult fieldValidationResult) {
        this.selfiePhoto = fieldValidationResult;
    }

    @Override
    public FieldValidationResult getInputState() {
        return this.selfiePhoto;
    }

    @Override
    public FieldValidationResult getValidationState() {
        return this.idPhoto;
    }
}
