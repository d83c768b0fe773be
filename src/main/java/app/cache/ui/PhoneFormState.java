package app.cache.ui;

import app.screenstate.ScreenState;
import app.statefield.StateField;

/**
 * Phone screen state; the number starts empty and the error id is null when no error.
 */
public final class PhoneFormState implements ScreenState {

    @StateField
    public String phoneNumber = "";

    @StateField
    public Integer errorResId;

    @StateField
    public boolean loading;

    @StateField
    public boolean showCaptcha;
}
