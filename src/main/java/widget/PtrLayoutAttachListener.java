/*
 * Attach-state listener tied to one PtrLayout; both callbacks only check that the layout is
 * non-null, throwing NullPointerException if it is, and ignore the view argument.
 */
package widget;

import android.view.View;

import com.rensavan.android.lib.ui.view.PtrLayout;

import java.util.Objects;

public final class PtrLayoutAttachListener implements View.OnAttachStateChangeListener {
    public final PtrLayout ptrLayout;

    public PtrLayoutAttachListener(PtrLayout ptrLayout) {
        this.ptrLayout = ptrLayout;
    }

    @Override
    public void onViewAttachedToWindow(View view) {
        // Nothing else is done here; the layout only has to be present.
        Objects.requireNonNull(this.ptrLayout);
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
        // Detaching runs the same check as attaching and does nothing more.
        Objects.requireNonNull(this.ptrLayout);
    }
}
