package app.otp2;

import app.analytics.bmoney.ScreenTrackable;
import app.analytics.bmoney.TrackingEvent;
import otpcore.OtpConfig;
import otpcore.OtpProcessor;
import persist.Persisted;
import viewstate.ViewState;

/**
 * OTP screen state; maskedPhone and expiryTime are not persisted and are rebuilt on save.
 */
public final class OtpState implements ViewState, ScreenTrackable {
    public OtpProcessor otpProcessor;
    @Persisted
    public OtpConfig otpConfig;
    @Persisted
    public boolean resendRequested;
    @Persisted
    public String referrer = "";
    @Persisted
    public TrackingEvent trackingParams;
    @Persisted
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
