/*
 * Holds two lazily built single-thread dispatchers; neither executor starts until its value is
 * first read.
 */
package app.eventbus;

import kotlin.Lazy;

public final class Schedulers {
    public static final Schedulers INSTANCE = null;

    public static final Lazy primaryDispatcher = kotlin.LazyKt.lazy(PrimaryDispatcherInit.INSTANCE);
    public static final Lazy secondaryDispatcher = kotlin.LazyKt.lazy(SecondaryDispatcherInit.INSTANCE);
}
