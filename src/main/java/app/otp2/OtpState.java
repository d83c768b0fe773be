/*
 * Holds the OTP screen's state. The fields marked @Saved are the OTP method, the resend flag, the
 * referrer, the tracking event and the five digit slots. The request object, the masked phone and
 * the expiry time are not marked, so OtpPresenter sets them itself.
 */
package app.otp2;

import app.analytics.bmoney.ScreenTrackable;
import app.analytics.bmoney.TrackingEvent;
import app.otp.model.OtpMethod;
import request.OtpRequest;
import persist.Saved;
import persistence.PersistentState;

public final class OtpState implements PersistentState, ScreenTrackable {
    /**
     * Set by initArguments$default; sendOtp sends nothing while this is null.
     */
    public OtpRequest otpProcessor;
    @Saved
    public OtpMethod otpConfig;
    @Saved
    public boolean resendRequested;
    @Saved
    public String referrer = "";
    @Saved
    public TrackingEvent trackingParams;
    /**
     * There are five slots; a null slot is an empty position and is skipped by getOtpCode.
     */
    @Saved
    public Character[] otpDigits = new Character[5];
    /**
     * Filled on load with the first four characters, six asterisks and the last two characters.
     */
    public String maskedPhone = "";
    /**
     * An end time in milliseconds, set to the current time plus 60000 on load and again after a
     * secondary result.
     */
    public long expiryTime;

    @Override
    public String getReferrerScreen() {
        return this.referrer;
    }

    /**
     * A fixed screen name is reported, whatever the referrer is.
     */
    @Override
    public String getScreenName() {
        return "bmoney_otp_page";
    }

    @Override
    public void setReferrerScreen(String str) {
        this.referrer = str;
    }
}
