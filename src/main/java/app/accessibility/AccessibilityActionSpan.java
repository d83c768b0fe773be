/*
 * A clickable text span that, when tapped, sends a fixed accessibility action to its host's
 * delegate, with its own span id in a Bundle under ACCESSIBILITY_CLICKABLE_SPAN_ID.
 */
package app.accessibility;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

public final class AccessibilityActionSpan extends ClickableSpan {
    public final int action;
    public final AccessibilityHost host;
    public final int spanId;

    /**
     * The first int becomes the span id and the second the action code, so swapped arguments at a
     * call site still compile.
     */
    public AccessibilityActionSpan(int i, AccessibilityHost accessibilityHost, int i2) {
        this.spanId = i;
        this.host = accessibilityHost;
        this.action = i2;
    }

    @Override // android.text.style.ClickableSpan
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", this.spanId);
        AccessibilityHost accessibilityHost = this.host;
        int i = this.action;
        accessibilityHost.delegate.performAction(i, bundle);
    }
}
