/*
 * The default onDismiss callback for Coachmark, shared through INSTANCE. It accepts any Integer,
 * including null, and only returns Unit.
 */
package app.coachmark;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class NoOpDismissListener extends Lambda<Unit> implements Function1<Integer, Unit> {

    public static final NoOpDismissListener INSTANCE = new NoOpDismissListener();

    public NoOpDismissListener() {
        super(1);
    }

    @Override
    public Unit invoke(Integer integer) {
        return Unit.INSTANCE;
    }
}
