/*
 * Persistent form state for the phone step. Every field is marked @Saved, and phoneNumber starts
 * as an empty string rather than null.
 */
package app.cache.ui;

import persistence.PersistentState;
import persist.Saved;

public final class PhoneFormState implements PersistentState {

    @Saved
    public String phoneNumber = "";

    @Saved
    public Integer errorResId;

    @Saved
    public boolean loading;

    @Saved
    public boolean showCaptcha;
}
