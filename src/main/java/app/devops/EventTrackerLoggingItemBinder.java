/*
 * Fills an InfoBar state for the EventTracker logging row. It sets the row's text, seeds the
 * switch from the environment state's eventTrackerLogging flag, and attaches a switch listener
 * bound to the fragment's presenter.
 */
package app.devops;

import app.ui.infobar.InfoBar;
import app.util.AppUtils;
import kotlin.Unit;

public final class EventTrackerLoggingItemBinder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final EnvironmentConfig.EnvironmentState environmentState;
    public final EnvironmentConfig.DevOpsFragment fragment;

    public EventTrackerLoggingItemBinder(EnvironmentConfig.EnvironmentState environmentState, EnvironmentConfig.DevOpsFragment devOpsFragment) {
        super(1);
        this.environmentState = environmentState;
        this.fragment = devOpsFragment;
    }

    @Override
    public Object invoke(Object p1) {
        InfoBar.State state = (InfoBar.State) p1;
        AppUtils.setDelegateValue(state.text$delegate, InfoBar.State.$$delegatedProperties[0], "EventTracker Logging");
        state.footerState.checked = this.environmentState.eventTrackerLogging;
        // getPresenter is read when this binder runs, so the listener targets the presenter the
        // fragment holds at that moment.
        state.onCheckedChange = new EventTrackerLoggingSwitchListener(this.fragment.getPresenter());
        return Unit.INSTANCE;
    }
}
