package app.form;

import android.content.Context;

import kyc.overlay.OverlayComponent;
import lk.l_2;
import app.coroutines.i_2;
import app.ui.Component;
import app.ui.Spacing;
import rg.f_2;

/**
 * Creates an overlay component for a list row, with a bottom margin of Spacing.x16.
 */
public final class ContextFormFactory extends i_2 implements l_2 {
    public ContextFormFactory() {
        super(1);
    }

    @Override
    public Object k(Object o) {
        Context context = (Context) o;
        f_2.k(context, "context");
        OverlayComponent overlay = new OverlayComponent(context);
        // The mask 7 leaves the first three margins at their defaults, so only the last argument,
        // x16, is applied.
        Component.setMargins$default(overlay, null, null, null, Spacing.x16, 7, null);
        return overlay;
    }
}
