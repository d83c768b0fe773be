/*
 * Mutable holder: enabled starts false and onChange starts null, so callers must check onChange
 * before invoking it.
 */
package app.tracking;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * One of the event tracker's developer switches (its production endpoint, its queue): whether it
 * is on, and what is told when a developer changes a tracker setting (none unless set).
 */
public final class EnvSwitchState {
    public boolean enabled;
    public Function0<Unit> onChange;
}
