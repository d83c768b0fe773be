/*
 * Declares what the sheet code needs from any sheet-like host: an identifier, dismissal handling
 * and hiding.
 */
package app.sheet2;

import dialog.DialogHost;

public interface SheetHost extends DialogHost {
    public static final int DEFAULT_STATE = beginDefaultState();

    static int beginDefaultState() {
        return 0;
    }

    String getIdentifier();

    void onDismissed();

    boolean isDismissable();

    void hideSheet();
}
