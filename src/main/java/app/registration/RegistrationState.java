/*
 * Holds the registration form's state. Fields marked @Saved are tied to the PersistentState
 * contract; deviceId is the only field without that mark. It also implements ScreenTrackable,
 * storing the referrer screen in title and reporting a fixed screen name. New instances start with
 * an empty title, three unmet password rules, and both legal documents loading.
 */
package app.registration;

import com.quadenex.android.R;
import com.quadenex.android.lib.tungku.data.BmoneyAccountPrivacyPolicies;
import com.quadenex.android.lib.tungku.data.BmoneyAccountTerms;

import app.analytics.bmoney.ScreenTrackable;
import app.state.DataState;
import kotlin.jvm.internal.Intrinsics;
import lists.ListFactory;
import persistence.PersistentState;
import persist.Saved;

import java.util.List;

public final class RegistrationState implements PersistentState, ScreenTrackable {

    @Saved
    public String firstName;
    @Saved
    public String lastName;
    @Saved
    public String email;
    @Saved
    public boolean termsAccepted;
    @Saved
    public List<PasswordRule> passwordRules;
    @Saved
    public Integer errorMessageRes;
    @Saved
    public boolean submitted;
    @Saved
    public boolean submitEnabled;
    @Saved
    public DataState<BmoneyAccountTerms> termsState;
    @Saved
    public DataState<BmoneyAccountPrivacyPolicies> privacyPolicyState;
    @Saved
    public String title;
    @Saved
    public String name;
    @Saved
    public String password;
    /** The device id the form was opened with (the apps preferences' device ad id). */
    public String deviceId;

    public RegistrationState() {
        this.title = "";
        // All three rules start unmet, so a fresh form fails the password check in
        // SubmitRegistrationClick until each flag is set true.
        this.passwordRules = ListFactory.of(new PasswordRule[]{new PasswordRule(R.string.validator_password_minimum_length, false),
                new PasswordRule(R.string.validator_password_alphanumeric, false),
                new PasswordRule(R.string.validator_password_require_symbol, false)});
        // Both documents start as Loading, so the privacy link does nothing until a Success
        // replaces this state.
        this.termsState = new DataState.Loading<>();
        this.privacyPolicyState = new DataState.Loading<>();
    }

    @Override
    public String getReferrerScreen() {
        // Referrer screen and title share one field, so setting either one changes the other.
        return this.title;
    }

    @Override
    public void setReferrerScreen(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.title = str;
    }

    @Override
    public String getScreenName() {
        return "bmoney_daftar_page";
    }
}
