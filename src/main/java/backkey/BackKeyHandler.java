/*
 * Its single method returns true when the key was handled and false when it was not.
 */
package backkey;

/**
 * A screen that handles the back key itself; true when it did.
 */
public interface BackKeyHandler {
    boolean onBackKey();
}
