/*
 * Fills one InfoBar row for a NeoToggle: the toggle's id as its text and the toggle's active flag
 * as the switch's checked value. A ToggleChangeHandler sends switch changes for that toggle to the
 * NeoToggleModifierFragment.
 */
package app.devops;

import app.ui.infobar.InfoBar;
import com.rensavan.android.lib.neo.lib.model.NeoToggle;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NeoToggleItemConfigurer extends Lambda implements Function1 {

    public final NeoToggle toggle;
    public final NeoToggleModifierFragment toggleListener;

    @Override
    public final Object invoke(Object obj) {
        InfoBar.State newItem = (InfoBar.State) obj;
        Intrinsics.checkNotNullParameter(
           newItem, "$this$newItem");
        newItem.setText(toggle.getId());
        // The checked value is copied once, when the row is configured. Later switch changes go
        // through the handler, not back into this field.
        newItem.footerState.checked = toggle.getActive();
        newItem.onCheckedChange = new ToggleChangeHandler(toggleListener, toggle);
        return Unit.INSTANCE;
    }

    public NeoToggleItemConfigurer(NeoToggle toggle, NeoToggleModifierFragment toggleListener) {
       super(1);
       this.toggle = toggle;
       this.toggleListener = toggleListener;
    }
}
