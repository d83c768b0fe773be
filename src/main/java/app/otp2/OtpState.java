package app.otp2;

import app.analytics.bmoney.ScreenTrackable;
import app.analytics.bmoney.TrackingEvent;
import otpcore.OtpConfig;
import otpcore.OtpProcessor;
import persist.Saved;
import persistence.PersistentState;

/**
 * OTP screen state; maskedPhone and expiryTime are not persisted and are rebuilt on save.
 */
public final class OtpState implements PersistentState, ScreenTrackable {
    public OtpProcessor otpProcessor;
    @Saved
    public OtpConfig otpConfig;
    @Saved
    public boolean resendRequested;
    @Saved
    public String referrer = "";
    @Saved
    public TrackingEvent trackingParams;
    @Saved
    public Character[] otpDigits = new Character[5];
    public String maskedPhone = "";
    public long expiryTime;

    @Override
    public String getReferrerScreen() {
        return this.referrer;
    }

    @Override
    public String getScreenName() {
        return "bmoney_otp_page";
    }

    @Override
    public void setReferrerScreen(String str) {
        this.referrer = str;
    }
}
