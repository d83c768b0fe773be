package app.identity.upload;

import validation.FieldValidationResult;

/**
 * Getters and setters for the KTP, NPWP, selfie and profile document states.
 */
public interface UploadPresenter {
    FieldValidationResult getKtp();
    void setKtp(FieldValidationResult buttonState);
    FieldValidationResult getNpwp();
    void setNpwp(FieldValidationResult buttonState);
    void setSelfie(FieldValidationResult buttonState);
    FieldValidationResult getSelfie();
    void setProfile(FieldValidationResult buttonState);
    FieldValidationResult getProfile();

    /** The identity card (KTP) photo, under the name the document dispatcher reads. */
    default FieldValidationResult getIdentity() {
        return getKtp();
    }

    /** The signature photo, which the upload screens keep as the profile document. */
    default FieldValidationResult getSign() {
        return getProfile();
    }
}
