/*
 * Lets callers ask any screen whether its option is on.
 */
package app.screen;

/**
 * A screen that says whether its screen option is on.
 */
public interface ScreenOption {
    boolean isOptionEnabled();
}
