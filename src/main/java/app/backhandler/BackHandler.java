/*
 * Defines the one back-key hook a screen implements to consume the press or pass it on.
 */
package app.backhandler;

/**
 * A screen that decides what the back key does; it returns true when it consumed the press.
 */
public interface BackHandler {
    boolean handleBackPress();
}
