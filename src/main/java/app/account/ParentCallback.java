/*
 * Implemented by a parent fragment that can reload its content when its child offline page asks it
 * to.
 */
package app.account;

public interface ParentCallback {
    void refreshContent();
}
