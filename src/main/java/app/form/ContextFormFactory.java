/*
 * Creates a RadioOverlay for a Context and returns it with a Spacing.x16 margin; the context is
 * null-checked before construction.
 */
package app.form;

import android.content.Context;

import kyc.overlay.RadioOverlay;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.ui.Component;
import app.ui.Spacing;
import kotlin.jvm.internal.Intrinsics;

public final class ContextFormFactory extends Lambda implements Function1 {
    public ContextFormFactory() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        Context context = (Context) o;
        Intrinsics.checkNotNullParameter(context, "context");
        RadioOverlay overlay = new RadioOverlay(context);
        // Only the fourth margin is supplied; the first three are passed as null and so stay at
        // the defaults.
        Component.setMargins$default(overlay, null, null, null, Spacing.x16, 7, null);
        return overlay;
    }
}
