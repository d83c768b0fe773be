/*
 * Forwards a switch's checked change to the onCheckedChange callback of an InfoBar.State;
 * InfoBar.render installs a new one for each state it renders.
 */
package app.ui.infobar;

import android.widget.CompoundButton;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class CheckedChangeListener extends Lambda implements Function2 {
    public final InfoBar.State $state;

    public CheckedChangeListener(InfoBar.State state) {
        super(2);
        this.$state = state;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // The button itself is not used; only the new checked value is passed on.
        CompoundButton $noName_0 = (CompoundButton) p1;
        boolean checked = (Boolean) p2;
        Intrinsics.checkNotNullParameter($noName_0, "$noName_0");
        Function1 onCheckedChange = this.$state.onCheckedChange;
        // With no callback set, the change is ignored.
        if (onCheckedChange != null) {
            onCheckedChange.invoke(checked);
        }
        return Unit.INSTANCE;
    }
}
