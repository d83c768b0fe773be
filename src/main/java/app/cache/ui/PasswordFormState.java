package app.cache.ui;

import app.details.FormState;
import persist.Saved;

public final class PasswordFormState implements FormState {
    @Saved
    public boolean verified;
    @Saved
    public Integer confirmError;
    @Saved
    public String confirmPassword = "";
    @Saved
    public String otpCode = "";
    @Saved
    public String password = "";
    @Saved
    public Integer passwordError;
    /** The phone number the reset is for, set by the phone screen before it opens this one. */
    @Saved
    public String phone = "";
}
