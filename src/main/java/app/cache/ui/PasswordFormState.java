/*
 * Holds the reset-password form values that the save action and the confirm-field handlers read
 * and write. Every field is @Saved. The error fields are string resource ids, null when there is
 * no error.
 */
package app.cache.ui;

import persistence.PersistentState;
import persist.Saved;

public final class PasswordFormState implements PersistentState {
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
}
