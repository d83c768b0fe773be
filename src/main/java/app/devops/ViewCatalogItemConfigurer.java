/*
 * Configures the "View Catalog and Shortcuts" action row. It sets the title, switches the button
 * to the SECONDARY variant and attaches a ViewCatalogClick, which opens the DevOps menu when
 * tapped.
 */
package app.devops;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.ui.action.SingleActionView;
import kotlin.jvm.internal.Intrinsics;
import app.ui.button.ButtonBase;

public final class ViewCatalogItemConfigurer extends Lambda implements Function1 {

    /**
     * Kept only to hand to each new ViewCatalogClick.
     */
    public final EnvironmentConfig.DevOpsFragment fragment;

    public ViewCatalogItemConfigurer(EnvironmentConfig.DevOpsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object obj) {
        SingleActionView.SingleActionState state = (SingleActionView.SingleActionState) obj;
        Intrinsics.checkNotNullParameter(state, "$this$newItem");
        state.title = "View Catalog and Shortcuts";
        state.setStyle(ButtonBase.ButtonVariant.SECONDARY);
        state.action = new ViewCatalogClick(fragment);
        return Unit.INSTANCE;
    }

}
