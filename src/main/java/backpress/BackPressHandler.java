/*
 * Its single method returns true to report the press consumed and false otherwise.
 */
package backpress;

/**
 * A screen that handles the back key itself; it returns true when it consumed the press.
 */
public interface BackPressHandler {
    boolean onBackPressed();
}
