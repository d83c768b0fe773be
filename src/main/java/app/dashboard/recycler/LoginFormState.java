/*
 * Mutable login form state shared by the presenter and the item builders; every field is marked
 * @Saved, and phone and password start empty.
 */
package app.dashboard.recycler;

import persistence.PersistentState;
import persist.Saved;

public final class LoginFormState implements PersistentState {

    @Saved
    public String phone = "";
    @Saved
    public Integer phoneError;
    @Saved
    public String password = "";
    @Saved
    public Integer passwordError;
    @Saved
    public boolean loginSuccess;
    @Saved
    public boolean hasError;
    @Saved
    public boolean isLoading;
}
