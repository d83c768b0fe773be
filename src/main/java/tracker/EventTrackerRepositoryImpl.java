/*
 * Tracks analytics events: saves them through a local DAO on a single-thread dispatcher, counts
 * them there, and sends batches as one JSON array request through ApiTracker's queue. Each
 * dependency is a supplier invoked on every use, so the DAO, tracking config, debug config and
 * advertising id provider are resolved lazily and can be replaced through the constructor. The
 * tracker id is the stored advertising id; the first call that finds the tracking config present
 * starts a job to fetch the id when none is stored. The class is its own coroutine scope and is
 * passed as the scope for that job.
 */
package tracker;

import adstorage.AdvertisingStorage;

import aggregate.Api4Client;
import aggregate.Priority;
import aggregate.QueuedRequest;
import aggregate.RequestQueue;

import app.events.EventDao;
import app.events.EventEntity;
import app.tracker.TrackerHolder;
import app.tracker.TrackingConfig;
import app.tracker.advertising.AdvertisingIdInitJob;
import app.tracker.advertising.AdvertisingIdProvider;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.ExecutorCoroutineDispatcher;
import kotlinx.coroutines.ThreadPoolDispatcherKt;

import com.rensavan.android.lib.core.util.AppConstants;
import com.rensavan.android.lib.core.util.CrashHandlingKt;
import com.rensavan.android.lib.core.util.ThreadUtilsKt;
import com.rensavan.android.lib.tracker.db.EventTrackerDatabase;

import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import okhttp3.RequestBody;
import okhttp3.MediaType;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.GlobalScope;

import kotlin.jvm.internal.Intrinsics;

import tracker2.ApiCallLambda;
import tracker2.ApiTracker;

import trackerdebug.TrackerDebugConfig;

import app.util.DpUtils;

import kotlinx.coroutines.JobKt;

import android.content.Context;

public final class EventTrackerRepositoryImpl implements EventTrackerRepository, CoroutineScope {
    /**
     * Sends event batches; sendEvents puts each request on its trackerConfig queue.
     */
    public final ApiTracker apiTracker;
    /**
     * Supplies the advertising id provider; getTrackerId invokes it again on every read.
     */
    public final Function0<AdvertisingIdProvider> adIdProvider;

    /**
     * Invoked each time an event is saved or counted, so the DAO is fetched per call.
     */
    public final Function0<EventDao> eventDao;
    /**
     * Becomes true the first time getTrackerId finds the tracking config present and is never
     * reset, so that method starts the id job at most once per instance.
     */
    public boolean initialized;

    /**
     * Defaults to Api4Client's connection pool when constructor bit 32 is set.
     */
    public final RequestQueue scheduler;

    /**
     * Returns the tracking config; the default supplier throws while TrackerHolder.tracker is
     * unset.
     */
    public final Function0<TrackingConfig> trackerData;

    public final Function0<TrackerDebugConfig> trackerDebugConfig;
    /**
     * A single thread, so DAO inserts and counts submitted here run one at a time.
     */
    public final ExecutorCoroutineDispatcher dispatcher = ThreadPoolDispatcherKt.newFixedThreadPoolContext(1, "EventTrackerDispatcher");
    /**
     * Parent job of this scope; getCoroutineContext adds the shared handler context to it.
     */
    public final Job job = JobKt.Job(null);

    @DebugMetadata(c = "com.rensavan.android.lib.tracker.data.EventTrackerRepositoryImpl$saveEvent$1", f = "EventTrackerRepositoryImpl.kt", l = {}, m = "invokeSuspend")
    public final class SaveEventCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
        public final EventEntity event;

        public SaveEventCoroutine(Continuation continuation, EventEntity eventEntity) {
            super(2, continuation);
            this.event = eventEntity;
        }

        @Override
        public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
            return (Continuation<Unit>) (Continuation) new SaveEventCoroutine(continuation, this.event);
        }

        @Override
        public final Object invoke(Object obj, Object obj2) {
            Continuation continuation = (Continuation) obj2;
            EventTrackerRepositoryImpl eventTrackerRepositoryImpl = EventTrackerRepositoryImpl.this;
            new SaveEventCoroutine(continuation, this.event);
            Unit unit = Unit.INSTANCE;
            DpUtils.throwOnFailure(unit);
            eventTrackerRepositoryImpl.eventDao.invoke().insert(this.event);
            return unit;
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            DpUtils.throwOnFailure(obj);
            EventTrackerRepositoryImpl.this.eventDao.invoke().insert(this.event);
            return Unit.INSTANCE;
        }
    }

    /**
     * Default advertising id supplier that reuses the provider cached in
     * AdvertisingIdProvider.instance, creating it from the tracking config's context on first use.
     */
    public static final class AdIdProviderFactory extends Lambda implements Function0 {
        public final Function0<TrackingConfig> trackerData;

        public AdIdProviderFactory(Function0 action) {
            super(0);
            this.trackerData = action;
        }

        @Override
        public Object invoke() {
            // The context comes through the tracking config supplier, so with the default supplier
            // this throws until TrackerHolder.tracker is set.
            Context context = ((TrackingConfig) this.trackerData.invoke()).getContext();
            Intrinsics.checkNotNullParameter(context, "context");
            // Once cached, the provider is reused and the context from later configs is ignored.
            if (AdvertisingIdProvider.instance == null) {
                AdvertisingIdProvider.instance = new AdvertisingIdProvider(context, AdvertisingStorage.Companion.create(context));
            }
            AdvertisingIdProvider advertisingIdProvider = AdvertisingIdProvider.instance;
            return advertisingIdProvider != null ? advertisingIdProvider : new AdvertisingIdProvider(context, AdvertisingStorage.Companion.create(context));
        }
    }

    /**
     * Default config supplier that reads TrackerHolder.tracker on each call.
     */
    public static final class DefaultTrackerData extends Lambda implements Function0 {
        public static final DefaultTrackerData INSTANCE = new DefaultTrackerData();

        public DefaultTrackerData() {
            super(0);
        }

        @Override
        public Object invoke() {
            TrackingConfig trackingConfig = TrackerHolder.tracker;
            if (trackingConfig != null) {
                return trackingConfig;
            }
            // An unset tracker raises an uninitialized-property exception naming data; the throw
            // after it is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("data");
            throw null;
        }
    }

    /**
     * Default debug config supplier; it calls TrackerDebugConfig.Companion.create on every use,
     * and isDebugMode reads the result each time.
     */
    public static final class DefaultTrackerDebugConfig extends Lambda implements Function0 {
        public static final DefaultTrackerDebugConfig INSTANCE = new DefaultTrackerDebugConfig();

        public DefaultTrackerDebugConfig() {
            super(0);
        }

        @Override
        public Object invoke() {
            return TrackerDebugConfig.Companion.create();
        }
    }

    /**
     * Default DAO supplier reading the lazily created DAO held by EventTrackerDatabase.
     */
    public static final class EventDaoProvider extends Lambda implements Function0 {
        public static final EventDaoProvider INSTANCE = new EventDaoProvider();

        public EventDaoProvider() {
            super(0);
        }

        @Override
        public Object invoke() {
            Objects.requireNonNull(EventTrackerDatabase.Companion);
            return (EventDao) EventTrackerDatabase.eventDao.getValue();
        }
    }

    /**
     * Each set bit in i picks the default for one dependency: 1 apiTracker, 2 eventDao, 4
     * trackerData, 8 debug config, 16 adIdProvider, 32 scheduler. A clear bit keeps the explicit
     * argument.
     */
    public EventTrackerRepositoryImpl(ApiTracker apiTracker, Function0 action, Function0 action2, Function0 action3, Function0 action4, RequestQueue requestQueue, int i) {
        RequestQueue pool;
        ApiTracker instance;
        if ((i & 1) != 0) {
            Objects.requireNonNull(ApiTracker.Companion);
            // Bit 1 takes the lazily created shared ApiTracker.
            instance = ApiTracker.instanceLazy.getValue();
        } else {
            instance = apiTracker;
        }
        Function0 action5 = (i & 2) != 0 ? EventDaoProvider.INSTANCE : action;
        Function0 action6 = (i & 4) != 0 ? DefaultTrackerData.INSTANCE : action2;
        Function0 action7 = (i & 8) != 0 ? DefaultTrackerDebugConfig.INSTANCE : action3;
        // The default advertising id factory receives the already chosen config supplier, so an
        // explicit trackerData also decides which context builds the provider.
        Function0 adIdProviderFactory = (i & 16) != 0 ? new AdIdProviderFactory(action6) : action4;
        if ((i & 32) != 0) {
            Objects.requireNonNull(Api4Client.Companion);
            pool = Api4Client.connectionPool;
        } else {
            pool = requestQueue;
        }
        // A null for any dependency whose bit is clear fails here.
        Intrinsics.checkNotNullParameter(instance, "apiTracker");
        Intrinsics.checkNotNullParameter(action5, "eventDao");
        Intrinsics.checkNotNullParameter(action6, "trackerData");
        Intrinsics.checkNotNullParameter(action7, "trackerDebugConfig");
        Intrinsics.checkNotNullParameter(adIdProviderFactory, "adIdProvider");
        Intrinsics.checkNotNullParameter(pool, "scheduler");
        this.apiTracker = instance;
        this.eventDao = action5;
        this.trackerData = action6;
        this.trackerDebugConfig = action7;
        this.adIdProvider = adIdProviderFactory;
        this.scheduler = pool;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        // Built anew on each call from this instance's job plus AppConstants.handlerContext.
        CoroutineContext coroutineContext = this.job;
        AppConstants appConstants = AppConstants.INSTANCE;
        return coroutineContext.plus(AppConstants.handlerContext);
    }

    @Override
    public Object getDataCount(Continuation<? super Integer> continuation) {
        ExecutorCoroutineDispatcher coroutineDispatcher = this.dispatcher;
        @DebugMetadata(c = "com.rensavan.android.lib.tracker.data.EventTrackerRepositoryImpl$getDataCount$2", f = "EventTrackerRepositoryImpl.kt", l = {}, m = "invokeSuspend")
        final class DataCountCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
            public DataCountCoroutine(Continuation completion) {
                super(2, completion);
            }

            @Override
            public Object invoke(Object obj, Object obj2) {
                Continuation completion = (Continuation) obj2;
                return new DataCountCoroutine(completion).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object obj) {
                DpUtils.throwOnFailure(obj);
                int count = EventTrackerRepositoryImpl.this.eventDao.invoke().getCount();
                // Boxed because the coroutine result is untyped.
                return new Integer(count);
            }

            @Override
            public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
                return (Continuation<Unit>) (Continuation) new DataCountCoroutine((Continuation) completion);
            }
        }
        DataCountCoroutine dataCountCoroutine = new DataCountCoroutine(null);
        Intrinsics.checkNotNullParameter(coroutineDispatcher, "dispatcher");
        // Launched in GlobalScope, so the count is not tied to this repository's job, and
        // cancelling the caller's await does not stop the async.
        return ((Deferred) BuildersKt.async(GlobalScope.INSTANCE, coroutineDispatcher, CoroutineStart.DEFAULT, dataCountCoroutine)).await(continuation);
    }

    @Override
    public TrackingConfig getData() {
        return (TrackingConfig) this.trackerData.invoke();
    }

    @Override
    public String getTrackerId() {
        // On the first call that finds the config present, checks for a stored advertising id and
        // starts AdvertisingIdInitJob, scoped to this repository, when it is missing or empty.
        if (!this.initialized) {
            TrackingConfig trackingConfig = TrackerHolder.tracker;
            if (trackingConfig != null) {
                this.initialized = true;
                AdvertisingIdProvider advertisingIdProvider = this.adIdProvider.invoke();
                Objects.requireNonNull(advertisingIdProvider);
                Intrinsics.checkNotNullParameter(this, "scope");
                AdvertisingStorage advertisingStorage2 = advertisingIdProvider.storage;
                String str;
                if (advertisingStorage2 == null) {
                    str = null;
                } else {
                    str = advertisingStorage2.getAdvertisingId();
                }
                // Missing storage, a null id and an empty id are all treated as absent, e.g. no
                // storage gives "" and starts the job.
                if (str == null) {
                    str = "";
                }
                if (str.length() == 0) {
                    new AdvertisingIdInitJob(advertisingIdProvider, this).start();
                }
            }
        }
        // Before the config exists, callers get the placeholder "-", and they get it again
        // whenever no id is stored.
        if (!this.initialized) {
            return "-";
        }
        // Storage is read again on each call, so an id stored later is returned without starting
        // the job again.
        AdvertisingStorage advertisingStorage = this.adIdProvider.invoke().storage;
        if (advertisingStorage != null) {
            String str2 = advertisingStorage.getAdvertisingId();
            if (str2 != null) {
                return str2;
            }
        }
        return "-";
    }

    @Override
    public boolean isDataReady() {
        // Checks the holder directly instead of the trackerData supplier, so a custom supplier
        // does not change readiness.
        TrackingConfig trackingConfig = TrackerHolder.tracker;
        return trackingConfig != null;
    }

    @Override
    public boolean isDebugMode() {
        return this.trackerDebugConfig.invoke().debugMode;
    }

    @Override
    public boolean isEnabled() {
        // With the default config supplier this throws while TrackerHolder.tracker is unset.
        return getData().isEnabled();
    }

    @Override
    public void saveEvent(EventEntity eventEntity) {
        // Hands the insert coroutine to deferBg with the tracker dispatcher instead of running it
        // on the caller's thread.
        ThreadUtilsKt.deferBg(this.dispatcher, new SaveEventCoroutine(null, eventEntity));
    }

    @Override
    public void sendEvents(List<EventEntity> list) {
        Intrinsics.checkNotNullParameter(list, "eventEntities");
        ApiTracker apiTracker2 = this.apiTracker;
        // The enabled state is read once here and captured by the request lambda, so a change
        // afterwards does not affect this batch.
        boolean isEnabled = isEnabled();
        Objects.requireNonNull(apiTracker2);
        Intrinsics.checkNotNullParameter(list, "events");
        // An empty batch builds and queues nothing.
        if (!list.isEmpty()) {
            try {
                Iterable list2 = list;
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list2, 10));
                Iterator it = list2.iterator();
                while (it.hasNext()) {
                    // Each payload is used as is, so it must already be a JSON value for the
                    // joined array to be valid.
                    arrayList.add(((EventEntity) it.next()).payload);
                }
                // Joins with commas inside brackets with no limit (-1), e.g. payloads {"a":1} and
                // {"b":2} become [{"a":1},{"b":2}].
                String joinToString = CollectionsKt.joinToString(arrayList, ",", "[", "]", -1, "...", null);
                RequestBody create = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), joinToString);
                // Queued at low priority; the lambda carries the tracker, enabled flag and body,
                // and the queue performs the call later.
                apiTracker2.trackerConfig.enqueue(new QueuedRequest("https://t.marketplace.example/", Priority.low, true, new ApiCallLambda(apiTracker2, isEnabled, create, null)));
            } catch (Exception e) {
                // Failures while building or queuing the request are reported rather than thrown,
                // so that batch is not sent and the caller continues.
                CrashHandlingKt.reportCrash(e, null, null, 3);
            }
        }
    }

    /**
     * Uses every default dependency (mask 63).
     */
    public EventTrackerRepositoryImpl() {
        this(null, null, null, null, null, null, 63);
    }
}
