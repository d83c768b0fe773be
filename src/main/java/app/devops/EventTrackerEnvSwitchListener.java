/*
 * Bound reference to the presenter's onEventTrackerEnvSwitchChangeListener. invoke stores the
 * switch's Boolean as eventTrackerProduction in the presenter state, copies it into
 * envSwitch.enabled, then fires envSwitch's onChange callback if one is set.
 */
package app.devops;

import app.tracking.EnvSwitchState;
import kotlin.Unit;

public final class EventTrackerEnvSwitchListener extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    public EventTrackerEnvSwitchListener(EnvironmentConfig.EnvironmentPresenter environmentPresenter) {
        super(1, environmentPresenter, EnvironmentConfig.EnvironmentPresenter.class, "onEventTrackerEnvSwitchChangeListener",
                "onEventTrackerEnvSwitchChangeListener(Z)V", 0);
    }

    @Override
    public Object invoke(Object p1) {
        boolean z = (Boolean) p1;
        EnvironmentConfig.EnvironmentPresenter environmentPresenter = (EnvironmentConfig.EnvironmentPresenter) this.receiver;
        environmentPresenter.state.eventTrackerProduction = z;
        EnvSwitchState envSwitch = environmentPresenter.envSwitch;
        envSwitch.enabled = z;
        kotlin.jvm.functions.Function0<Unit> onChange = envSwitch.onChange;
        // onChange is optional. With none set, both fields are still updated and nothing else
        // runs.
        if (onChange != null) {
            onChange.invoke();
        }
        return Unit.INSTANCE;
    }
}
