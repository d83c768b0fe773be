/*
 * Combines FirstScreenState with the PersistentState interface and adds no members.
 */
package app.otp2;

import app.firstscreen.FirstScreenState;
import persistence.PersistentState;

public final class ScreenContext extends FirstScreenState implements PersistentState {}
