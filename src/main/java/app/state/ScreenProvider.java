/*
 * A plain holder of four public mutable strings; the constructor ignores its argument, so every
 * field starts null until a caller assigns it.
 */
package app.state;

/**
 * The category-management action that the screen tracker sends with the next screen event: the
 * page url, the action, the product and the url opened after it. Empty until something sets them.
 */
public final class ScreenProvider {
    public String url;
    public String action;
    public String productId;
    public String afterUrl;

    /** The argument is the default-argument mask of the Kotlin constructor: every field empty. */
    public ScreenProvider(int mask) {
    }
}
