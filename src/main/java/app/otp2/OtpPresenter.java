/*
 * Drives the OTP screen. On load it starts a one-minute expiry, masks the stored phone number and,
 * if an OTP method is set, sends a code request without a typed code. sendOtp passes the digits
 * from OtpState to the OtpRequest, with this presenter as the callback. onOtpDone then either
 * restarts the expiry, shows a toast, or finishes the activity with result 35 or 37 and the
 * entered code. initArguments$default must run before a send, because that is where otpProcessor
 * is set.
 */
package app.otp2;

import android.content.Intent;
import android.os.Bundle;

import app.actions.ScopedViewModel;
import app.analytics.bmoney.BmoneyTracker;
import app.analytics.bmoney.TrackingEvent;
import app.clock.FeatureFlags;
import kotlin.ranges.IntRange;
import app.otp.MetaInfo;
import app.otp.OtpArguments;
import app.otp.OtpTypeArguments;
import app.otp.model.OtpMethod;
import request.OtpCallback;
import request.OtpRequest;
import app.otp.OtpHelper;
import analytics.UserPreferences;

public final class OtpPresenter extends ScopedViewModel<OtpFormFragment, OtpPresenter, OtpState> implements OtpCallback {
    public UserPreferences appsPref;
    public OtpHelper otpUtils;
    public FeatureFlags time;
    public BmoneyTracker tracker;

    public OtpPresenter(OtpState otpState) {
        super(otpState);
    }

    /**
     * Each bit of mask restores a default: 2 sets the config to null, 4 sets the referrer to "", 8
     * sets the event to null. For example, mask 6 keeps only the event that was passed in.
     */
    public static void initArguments$default(OtpPresenter otpPresenter, OtpArguments otpArguments, OtpMethod otpConfig, String referrer, TrackingEvent trackingEvent, int mask) {
        if ((mask & 2) != 0) {
            otpConfig = null;
        }
        if ((mask & 4) != 0) {
            referrer = "";
        }
        if ((mask & 8) != 0) {
            trackingEvent = null;
        }
        OtpState otpState = otpPresenter.state;
        otpState.otpProcessor = otpArguments.otpType;
        // A null config leaves any existing otpConfig in place instead of clearing it.
        if (otpConfig != null) {
            otpState.otpConfig = otpConfig;
        }
        otpState.referrer = referrer;
        otpState.trackingParams = trackingEvent;
    }

    public final long getExpirationTime() {
        FeatureFlags featureFlags = this.time;
        // Adds 60000 ms, so the expiry is one minute after the clock reading.
        return featureFlags.currentTimeMillis() + 60000;
    }

    @Override
    public void onOtpDone(MetaInfo metaInfo, boolean isRetry) {
        // For a secondary result only the expiry is restarted and the screen re-rendered; nothing
        // is stored and the screen stays open.
        if (metaInfo.secondary) {
            this.state.expiryTime = getExpirationTime();
            setState(this.state);
            return;
        }
        String description = metaInfo.description;
        // The description is saved as the phone's OTP key only when it is present.
        if (description != null) {
            UserPreferences userPreferences = this.appsPref;
            userPreferences.setOtpKeyForPhone(description);
        }
        OtpHelper otpHelper = this.otpUtils;
        boolean unknownCode = !otpHelper.shouldRetry(metaInfo.code);
        boolean specialCode = metaInfo.code == 10122;
        // A result that is not primary, with a retryable code or code 10122, only shows the label
        // as a toast. For example, a code that is not primary and not retryable (other than 10122)
        // falls through and finishes with 37.
        if (!metaInfo.primary && (!unknownCode || specialCode)) {
            runOnFragment(new OtpSetResultAction(metaInfo));
            return;
        }
        // The result carries the full MetaInfo, the entered digits and the label.
        Intent intent = new Intent();
        intent.putExtra("data", metaInfo);
        intent.putExtra("otpCode", getOtpCode());
        intent.putExtra("message", metaInfo.label);
        // Both the code and the intent are non-null, so OtpResultFinisher sets both and then
        // finishes.
        runOnActivity(new OtpResultFinisher(Integer.valueOf(metaInfo.primary ? 35 : 37), intent));
    }

    @Override
    public void onRestoreInstanceState(Bundle bundle) {
        // The screen's load hook: starts the expiry, masks the phone number and resends if asked.
        this.state.expiryTime = getExpirationTime();
        OtpState otpState = this.state;
        UserPreferences userPreferences = this.appsPref;
        String phoneNumber = userPreferences.getPhoneNumber();
        // Worked example: a phone number of length 12 gives the range 4..9, so end is 10 and
        // "081234567890" becomes "0812******90".
        int length = phoneNumber.length();
        // only the first four and the last two characters stay visible
        IntRange maskRange = new IntRange(4, length - 3);
        int start = maskRange.getFirst();
        // end is length minus 2, so a number shorter than 6 characters makes end smaller than
        // start.
        int end = maskRange.getEndInclusive().intValue() + 1;
        if (end >= start) {
            StringBuilder builder = new StringBuilder();
            builder.append((CharSequence) phoneNumber, 0, start);
            builder.append((CharSequence) "******");
            builder.append((CharSequence) phoneNumber, end, phoneNumber.length());
            otpState.maskedPhone = builder.toString();
            // The request on load is a resend-type send, so no typed code goes with it.
            if (this.state.otpConfig != null) {
                sendOtp(true);
            }
            BmoneyTracker bmoneyTracker = this.tracker;
            bmoneyTracker.setState(this.state);
            return;
        }
        // Reached for numbers under 6 characters (length 5 gives end 3 with start 4). In that case
        // no masked number is stored and nothing is sent.
        throw new IndexOutOfBoundsException("End index (" + end + ") is less than start index (" + start + ").");
    }

    /**
     * Joins the filled digit slots in order and skips null slots. For example,
     * '1','2',null,'4','5' gives "1245", and all-null gives "".
     */
    public final String getOtpCode() {
        StringBuilder builder = new StringBuilder(this.state.otpDigits.length);
        Character[] digits = this.state.otpDigits;
        int length = digits.length;
        int index = 0;
        while (index < length) {
            Character digit = digits[index];
            index++;
            if (digit != null) {
                builder.append(digit.charValue());
            }
        }
        return builder.toString();
    }

    /**
     * resend false sends the typed code and may log an event; resend true sends no code and logs
     * nothing.
     */
    public final void sendOtp(boolean resend) {
        // The tracking event is only logged on a non-resend call, and only when trackingParams is
        // set.
        if (!resend) {
            TrackingEvent trackingEvent = this.state.trackingParams;
            if (trackingEvent != null) {
                this.tracker.trackWithReferrer("bmoney_otp", trackingEvent, null);
            }
        }
        OtpRequest otpProcessor = this.state.otpProcessor;
        // Nothing is sent while otpProcessor is unset.
        if (otpProcessor != null) {
            // A typed code is sent only on a non-resend call, by SMS unless a config is set, with
            // the phone's stored OTP key (the challenge's); 16 resolves the device id.
            OtpTypeArguments otpTypeArguments = new OtpTypeArguments(!resend ? getOtpCode() : null, this.state.otpConfig != null ? this.state.otpConfig : OtpMethod.SMS, resend, this.otpUtils.getToken(), null, 16);
            // This presenter is the callback, so the outcome comes back through onOtpDone.
            otpProcessor.executeWithCallback(otpTypeArguments, this);
        }
    }
}
