/*
 * Lets a screen reach the status bar view that its host activity draws itself.
 */
package app.host;

import android.view.View;

/**
 * An activity with its own status bar view, which nav-bar screens hide.
 */
public interface StatusBarHost {
    View getStatusBar();
}
