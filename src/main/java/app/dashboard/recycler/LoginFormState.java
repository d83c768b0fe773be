package app.dashboard.recycler;

import eb.ViewState;
import fb.StateField;

/**
 * Mutable form state for the login screen. Text fields start empty rather than null; a null error
 * field means no error to show.
 */
public final class LoginFormState implements ViewState {

    @StateField
    public String phone = "";
    /**
     * Holds a string resource id, not message text; builders resolve it with getString.
     */
    @StateField
    public Integer phoneError;
    @StateField
    public String password = "";
    @StateField
    public Integer passwordError;
    @StateField
    public boolean loginSuccess;
    @StateField
    public boolean hasError;
    @StateField
    public boolean isLoading;
}
