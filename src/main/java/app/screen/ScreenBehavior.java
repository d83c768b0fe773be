/*
 * Lets callers ask any screen whether its behaviour is on.
 */
package app.screen;

/**
 * A screen that says whether its screen behaviour is on.
 */
public interface ScreenBehavior {
    boolean isBehaviorEnabled();
}
