/*
 * Click handler that builds a new NeoToggleModifierFragment for the DevOpsFragment's activity
 * through ComponentFactory.create, then shows it through MessageDisplays.
 */
package app.devops;

import android.view.View;
import screens.ComponentFactory;
import app.devops.EnvironmentConfig.DevOpsFragment;
import app.fragment.MessageDisplays;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ToggleModifierHandler extends Lambda implements Function1 {

    public final DevOpsFragment screen;

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter(
           (View) obj, "it");
        // The mask 1 marks the first parameter of show as defaulted, so the null before it is a
        // placeholder. A fresh fragment is created on every click.
        MessageDisplays.show$default(ComponentFactory.create(this.screen.getActivity(), new NeoToggleModifierFragment()), null, 1, null);
        return Unit.INSTANCE;
    }

    public ToggleModifierHandler(DevOpsFragment screen) {
       super(1);
       this.screen = screen;
    }
}
