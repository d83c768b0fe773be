/*
 * Sets up the "Launch Deeplink" action row for one environment item. It titles the
 * SingleActionState and attaches a LaunchDeeplinkClick bound to the same fragment and item, so
 * tapping the row opens that item's deeplink.
 */
package app.devops;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.ui.action.SingleActionView;
import kotlin.jvm.internal.Intrinsics;

public final class LaunchDeeplinkItemConfigurer extends Lambda implements Function1 {

    public final EnvironmentConfig.DevOpsFragment fragment;
    public final EnvironmentConfig.EnvironmentState item;

    public LaunchDeeplinkItemConfigurer(EnvironmentConfig.DevOpsFragment fragment, EnvironmentConfig.EnvironmentState item) {
        super(1);
        this.fragment = fragment;
        this.item = item;
    }

    @Override
    public Object invoke(Object obj) {
        SingleActionView.SingleActionState state = (SingleActionView.SingleActionState) obj;
        Intrinsics.checkNotNullParameter(state, "$this$newItem");
        state.title = "Launch Deeplink";
        // Each configured row gets its own click handler, which ties the row to its own item.
        state.action = new LaunchDeeplinkClick(fragment, item);
        return Unit.INSTANCE;
    }

}
