/*
 * Shows a neutral message on a NeoToggleModifierFragment naming the toggle and its new value,
 * taken from the toggle and flag captured at construction. For a toggle whose id is "dark_mode"
 * and a flag of true, the message reads "dark_mode is updated to true".
 */
package app.devops;

import com.rensavan.android.lib.neo.lib.model.NeoToggle;

import kotlin.Unit;

import base.BaseFragment;

public final class ToggleUpdateLogger extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final boolean $enabled;
    public final NeoToggle $toggle;

    public ToggleUpdateLogger(NeoToggle neoToggle, boolean z) {
        super(1);
        this.$toggle = neoToggle;
        this.$enabled = z;
    }

    @Override
    public Object invoke(Object o) {
        NeoToggleModifierFragment neoToggleModifierFragment = (NeoToggleModifierFragment) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(neoToggleModifierFragment, "it");
        // The id is read when invoke runs, so the message shows the toggle's id at that moment.
        neoToggleModifierFragment.showMessage(this.$toggle.getId() + " is updated to " + this.$enabled, app.feedback.SnackbarView.SnackbarStyle.NEUTRAL);
        return Unit.INSTANCE;
    }
}
