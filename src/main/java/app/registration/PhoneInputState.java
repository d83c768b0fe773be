/*
 * State of the phone-input screen. Fields marked @Saved are the persisted part, while loading,
 * submitted and phoneRegistered are not marked. As a ScreenTrackable, it reports a fixed screen
 * name and keeps the referrer screen.
 */
package app.registration;

import persistence.PersistentState;
import persist.Saved;
import kotlin.jvm.internal.Intrinsics;
import app.analytics.bmoney.ScreenTrackable;

public final class PhoneInputState implements PersistentState, ScreenTrackable {
    @Saved
    public Integer errorMessageRes;
    @Saved
    public boolean enabled;
    @Saved
    public boolean valid;
    @Saved
    public String referrerScreen = "";
    @Saved
    public String phoneNumber = "";
    public boolean loading;
    public boolean submitted;
    public boolean phoneRegistered;

    @Override
    public String getReferrerScreen() {
        return this.referrerScreen;
    }

    @Override
    public void setReferrerScreen(String str) {
        // Null is rejected.
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.referrerScreen = str;
    }

    @Override
    public String getScreenName() {
        // PhoneVerificationHandler passes this same literal as the referrer when it opens the OTP
        // screen.
        return "bmoney_input_phone_page";
    }
}
