/*
 * Ok click handler for a DevOpsPasswordFragment. When the owner's title equals
 * "DEV_MENU_PASSWORD", it dismisses the owner and shows a new EnvironmentConfig.DevOpsFragment
 * built through ComponentFactory.
 */
package app.devops;

import android.view.View;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import app.fragment.MessageDisplays;
import screens.ComponentFactory;
import app.sheet2.Sheet;

public final class OkClickHandler extends Lambda implements Function1 {

    public final DevOpsPasswordFragment owner;

    public OkClickHandler(DevOpsPasswordFragment owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        DevOpsPasswordFragment fragment = owner;

        // The title is read at click time. Any other title leaves the owner open and the click
        // does nothing.
        if (Intrinsics.areEqual(fragment.title, "DEV_MENU_PASSWORD")) {
            Sheet.SheetHelpers.dismiss(owner);
            MessageDisplays.show$default(ComponentFactory.create(owner.getContext(), new EnvironmentConfig.DevOpsFragment()), null, 1, null);
        }

        return Unit.INSTANCE;
    }
}
