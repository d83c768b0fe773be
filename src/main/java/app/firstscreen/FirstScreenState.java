package app.firstscreen;

import persistence.PersistentState;

/**
 * The state of the first screen, which holds nothing: the screen only hands on to the main
 * navigation. app.otp2.ScreenContext, the blank state of the OTP help sheet, is one.
 */
public class FirstScreenState implements PersistentState {
}
