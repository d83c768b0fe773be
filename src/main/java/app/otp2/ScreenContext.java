package app.otp2;

import persistence.PersistentState;

/**
 * Declares no members; it only makes this type a ScreenProvider.
 */
public final class ScreenContext implements PersistentState {}
