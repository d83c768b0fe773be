/*
 * Passes touch-exploration state changes on to a wrapped callback, casting it to a snackbar inner
 * callback type. equals and hashCode delegate to that callback, so a new wrapper around the same
 * callback compares equal to one already registered with AccessibilityManager.
 */
package app.accessibility;

import android.view.accessibility.AccessibilityManager;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.BaseTransientBottomBar$k_2$a;

public final class TouchExplorationListener implements AccessibilityManager.TouchExplorationStateChangeListener {
    public final TouchExplorationCallback target;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TouchExplorationListener)) {
            return false;
        }
        return this.target.equals(((TouchExplorationListener) obj).target);
    }

    @Override
    public final int hashCode() {
        return this.target.hashCode();
    }

    @Override // android.view.accessibility.AccessibilityManager.TouchExplorationStateChangeListener
    public final void onTouchExplorationStateChanged(boolean z) {
        // The cast requires the target to be that snackbar callback type; any other
        // TouchExplorationCallback throws ClassCastException here.
        BaseTransientBottomBar.k_2.a(((BaseTransientBottomBar$k_2$a) this.target).this$0, z);
    }

    public TouchExplorationListener(TouchExplorationCallback touchExplorationCallback) {
        this.target = touchExplorationCallback;
    }
}
