/*
 * Lazily supplies Dispatchers.Default as the dispatcher that MviActions.getCoroutineContext adds
 * to its job.
 */
package app.mvi;

import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.Dispatchers;

import functions.Action;

public final class MviActions$DefaultCoroutineContext extends Lambda implements Action {
    /**
     * One stateless instance is shared by every MviActions.
     */
    public static final MviActions$DefaultCoroutineContext singleton = new MviActions$DefaultCoroutineContext();

    public MviActions$DefaultCoroutineContext() {
            super(0);
        }

@Override
public Object invoke() {
    return Dispatchers.getDefault();
}
}
