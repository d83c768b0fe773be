/*
 * Wraps the accessibility node that an action span acts on.
 */
package app.accessibility;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

/**
 * The accessibility node that an AccessibilityActionSpan performs its action on.
 */
public final class AccessibilityHost {
    /**
     * The same node object that was passed in; no copy is made.
     */
    public final AccessibilityNodeInfoCompat delegate;

    public AccessibilityHost(AccessibilityNodeInfoCompat delegate) {
        this.delegate = delegate;
    }
}
