/*
 * Configures an InfoBar switch row for the queue setting. It sets the row's text and takes the
 * checked value from the EnvironmentState's forceDisableQueue. A SwitchChangeHandler bound to the
 * fragment's presenter receives switch changes.
 */
package app.devops;

import app.devops.EnvironmentConfig.DevOpsFragment;
import app.devops.EnvironmentConfig.EnvironmentPresenter;
import app.devops.EnvironmentConfig.EnvironmentState;
import app.ui.infobar.InfoBar;
import app.util.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class QueueDisableConfigurer extends Lambda implements Function1 {

    public final EnvironmentState panel;
    public final DevOpsFragment screen;

    @Override
    public final Object invoke(Object obj) {
        InfoBar.State newItem = (InfoBar.State) obj;
        Intrinsics.checkNotNullParameter(
           newItem, "$this$newItem");
        // The text is written through the first delegated-property descriptor of InfoBar.State,
        // not by a direct field write.
        AppUtils.setDelegateValue(newItem.text$delegate, InfoBar.State.$$delegatedProperties[0], "EventTracker Force Disable Queue");
        newItem.footerState.checked = panel.forceDisableQueue;
        // getPresenter's result is cast to EnvironmentPresenter, so a presenter of any other type
        // throws ClassCastException here.
        newItem.onCheckedChange = new SwitchChangeHandler((EnvironmentPresenter) screen.getPresenter());
        return Unit.INSTANCE;
    }

    public QueueDisableConfigurer(EnvironmentState panel, DevOpsFragment screen) {
       super(1);
       this.panel = panel;
       this.screen = screen;
    }
}
