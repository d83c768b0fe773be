/*
 * The default onTargetTap callback for Coachmark, shared through INSTANCE. It takes no arguments
 * and only returns Unit.
 */
package app.coachmark;

import kotlin.jvm.internal.Lambda;

import functions.Action;

import kotlin.Unit;

public final class NoOpTargetTapListener extends Lambda<Unit> implements Action<Unit> {

    public static final NoOpTargetTapListener INSTANCE = new NoOpTargetTapListener();

    public NoOpTargetTapListener() {
        super(0);
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
