/*
 * Sets up a secondary-style single action titled "Neo Toggle Modifier". Its click runs
 * ToggleModifierHandler, which shows a NeoToggleModifierFragment from the DevOpsFragment's
 * activity.
 */
package app.devops;

import app.devops.EnvironmentConfig.DevOpsFragment;
import app.ui.action.SingleActionView;
import app.ui.button.ButtonBase;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NeoToggleModifierConfigurer extends Lambda implements Function1 {

    public final DevOpsFragment screen;

    @Override
    public final Object invoke(Object obj) {
        SingleActionView.SingleActionState newItem = (SingleActionView.SingleActionState) obj;
        Intrinsics.checkNotNullParameter(
           newItem, "$this$newItem");
        newItem.title = "Neo Toggle Modifier";
        newItem.setStyle(ButtonBase.ButtonVariant.SECONDARY);
        // A new handler is built on each call, and it always targets the captured screen.
        newItem.action = new ToggleModifierHandler(this.screen);
        return Unit.INSTANCE;
    }

    public NeoToggleModifierConfigurer(DevOpsFragment screen) {
       super(1);
       this.screen = screen;
    }
}
