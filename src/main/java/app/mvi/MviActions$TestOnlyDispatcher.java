/*
 * Initializer for MviActions' lazy renderDispatcher that always throws, so any read of that value
 * fails.
 */
package app.mvi;

import kotlin.jvm.internal.Lambda;

import functions.Action;

public final class MviActions$TestOnlyDispatcher extends Lambda<Object> implements Action<Object> {
    /**
     * With the NONE lazy mode a failed initializer is not cached, so every read throws again.
     */
    public static final MviActions$TestOnlyDispatcher singleton = new MviActions$TestOnlyDispatcher();

    public MviActions$TestOnlyDispatcher() {
        super(0);
    }

    @Override
    public Object invoke() {
        throw new IllegalStateException("Only unit test can access render dispatcher");
    }
}
