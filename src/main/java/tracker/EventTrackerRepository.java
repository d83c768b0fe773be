/*
 * Declares the event tracker's operations: counting and saving events, sending batches, and
 * reading the tracking config, tracker id and status flags. The nested Companion holds one lazily
 * built EventTrackerRepositoryImpl for shared use. Its property array records that lazy property's
 * name and getter signature for Kotlin reflection.
 */
package tracker;

import app.events.EventEntity;
import app.tracker.TrackingConfig;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public interface EventTrackerRepository {
    public static final Companion COMPANION = Companion.instance;

    Object getDataCount(Continuation<? super Integer> continuation);

    TrackingConfig getData();

    String getTrackerId();

    boolean isDataReady();

    boolean isDebugMode();

    boolean isEnabled();

    void saveEvent(EventEntity eventEntity);

    void sendEvents(List<EventEntity> list);

    public static final class Companion {
        public static final KProperty[] $$delegatedProperties = {Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(Companion.class), "INSTANCE", "getINSTANCE()Lcom/rensavan/android/lib/tracker/data/EventTrackerRepositoryImpl;"))};
        public static final Companion instance = new Companion();
        /**
         * Built on the first getValue; the mask 63 sets all six default bits, so every dependency
         * comes from its default provider.
         */
        public static final Lazy<EventTrackerRepositoryImpl> repository = LazyKt.lazy(DefaultRepositoryFactory.instance);

        public static final class DefaultRepositoryFactory extends Lambda implements Function0 {
            public static final DefaultRepositoryFactory instance = new DefaultRepositoryFactory();

            @Override
            public Object invoke() {
                // Passing nulls is accepted because every bit in 63 replaces the matching argument
                // with a default.
                return new EventTrackerRepositoryImpl(null, null, null, null, null, null, 63);
            }

            public DefaultRepositoryFactory() {
                super(0);
            }
        }
    }
}
