/*
 * Keeps one Gson instance, built lazily by JsonFactory the first time jsonParser is read.
 */
package app.analytics2;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class EventSerializer {
    public static final EventSerializer Companion = null;
    public static final Lazy jsonParser = LazyKt.lazy(JsonFactory.INSTANCE);
}
