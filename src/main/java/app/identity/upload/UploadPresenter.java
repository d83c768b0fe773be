package app.identity.upload;

import document.ButtonState;

/**
 * Getters and setters for the KTP, NPWP, selfie and profile document states.
 */
public interface UploadPresenter {
    ButtonState getKtp();
    void setKtp(ButtonState buttonState);
    ButtonState getNpwp();
    void setNpwp(ButtonState buttonState);
    void setSelfie(ButtonState buttonState);
    ButtonState getSelfie();
    void setProfile(ButtonState buttonState);
    ButtonState getProfile();
}
