/*
 * Bound reference to the presenter's onEventTrackerLoggingSwitchChangeListener. The switch value
 * is stored in the presenter state and written to UserPreferences through its tracker logging
 * delegate, then envSwitch's onChange callback runs if set.
 */
package app.devops;

import analytics.UserPreferences;
import kotlin.Unit;

public final class EventTrackerLoggingSwitchListener extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    public EventTrackerLoggingSwitchListener(EnvironmentConfig.EnvironmentPresenter environmentPresenter) {
        super(1, environmentPresenter, EnvironmentConfig.EnvironmentPresenter.class, "onEventTrackerLoggingSwitchChangeListener",
                "onEventTrackerLoggingSwitchChangeListener(Z)V", 0);
    }

    @Override
    public Object invoke(Object p1) {
        boolean z = (Boolean) p1;
        EnvironmentConfig.EnvironmentPresenter environmentPresenter = (EnvironmentConfig.EnvironmentPresenter) this.receiver;
        environmentPresenter.state.eventTrackerLogging = z;
        UserPreferences appsPref = environmentPresenter.appsPref;
        // Index 103 of UserPreferences' delegated property array is passed together with
        // isTrackerLoggingEnabled$delegate. The index and the delegate must stay matched if
        // properties are added or reordered.
        appsPref.isTrackerLoggingEnabled$delegate.setValue(appsPref, UserPreferences.$$delegatedProperties[103], z);
        // Unlike the production switch, envSwitch.enabled is left unchanged here; only its
        // onChange callback is reused.
        kotlin.jvm.functions.Function0<Unit> onChange = environmentPresenter.envSwitch.onChange;
        if (onChange != null) {
            onChange.invoke();
        }
        return Unit.INSTANCE;
    }
}
