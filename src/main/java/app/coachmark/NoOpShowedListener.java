/*
 * The default onShowed callback for Coachmark, shared through INSTANCE. It takes no arguments and
 * only returns Unit.
 */
package app.coachmark;

import kotlin.jvm.internal.Lambda;

import functions.Action;

import kotlin.Unit;

public final class NoOpShowedListener extends Lambda<Unit> implements Action<Unit> {

    public static final NoOpShowedListener INSTANCE = new NoOpShowedListener();

    public NoOpShowedListener() {
        super(0);
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
