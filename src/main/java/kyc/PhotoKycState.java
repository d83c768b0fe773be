package kyc;

import annotations.Persisted;
import com.quadenex.android.lib.tungku.body.BmoneyInvestorRegistrationPayload;
import app.details.FieldStateSource;
import kotlin.jvm.internal.Intrinsics;
import persist.Persistable;
import app.analytics.bmoney.ScreenTrackable;
import validation.FieldValidationResult;

public final class PhotoKycState implements FieldStateSource, Persistable, ScreenTrackable {
    @Persisted
    public FieldValidationResult idPhoto = new FieldValidationResult((String) null, (Integer) null, 3);
    @Persisted
    public BmoneyInvestorRegistrationPayload investorPayload;
    /**
     * sessionId serves as the referrer screen. It starts empty and is never null, because the
     * setter rejects null.
     */
    @Persisted
    public String sessionId = "";
    @Persisted
    public FieldValidationResult selfiePhoto = new FieldValidationResult((String) null, (Integer) null, 3);
    @Persisted
    public boolean submitted;
    @Persisted
    public boolean verified;

    @Override
    public String getReferrerScreen() {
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
        // The selfie photo is the input state and the ID photo is the validation state. Callers
        // reading either one get a different field than the name suggests.
        return this.selfiePhoto;
    }

    @Override
    public FieldValidationResult getValidationState() {
        return this.idPhoto;
    }
}
