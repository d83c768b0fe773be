/*
 * Builds and holds the Retrofit services the tracker posts through: two EventApi clients, one on
 * the configured tracker URL and one on a preproduction host, plus a GlimpseApi client. getApi
 * picks one of the two event clients on each call. The settings' reset listener nulls both event
 * clients, so the next getApi rebuilds them with the current proxy setting. The shared instance is
 * created lazily by ApiTrackerFactory with every constructor default.
 */
package tracker2;

import aggregate.Api4Client;
import aggregate.RequestHeaderInterceptor;
import aggregate.RequestQueue;

import app.tracker.TrackingConfig;

import com.rensavan.android.lib.core.util.ThreadUtilsKt;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.concurrent.TimeUnit;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import trackersettings.TrackerSettings;

public final class ApiTracker {

    public static final Companion Companion = new Companion(null);
    public static final Lazy<ApiTracker> instanceLazy = LazyKt.lazy(ApiTrackerFactory.INSTANCE);
    public final Function0<TrackingConfig> dataProvider;
    public EventApi defaultApi;
    public final Lazy expirableResponse$delegate;
    public GlimpseApi glimpseApi;
    public EventApi preprodApi;
    public final TrackerSettings settings;
    public final RequestQueue trackerConfig;

    public static final class Companion {

        public static final KProperty[] properties = {Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(Companion.class), "INSTANCE", "getINSTANCE()Lcom/rensavan/android/lib/tracker/data/api/ApiTracker;"))};

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public Companion() {
        }
    }

    public ApiTracker(Function0 action, TrackerSettings trackerSettings, RequestQueue requestQueue, int mask) {
        // Default values are used only for arguments whose mask bit is set.
        Function0 resolvedProvider;
        TrackerSettings resolvedSettings;
        RequestQueue resolvedConfig;
        // Each mask bit selects the default for one argument: 1 provider, 2 settings, 4 queue; a
        // clear bit keeps the passed argument.
        if ((mask & 1) != 0) {
            resolvedProvider = TrackerDataProvider.INSTANCE;
        } else {
            resolvedProvider = action;
        }
        if ((mask & 2) != 0) {
            resolvedSettings = TrackerSettings.Companion.getInstance();
        } else {
            resolvedSettings = trackerSettings;
        }
        if ((mask & 4) != 0) {
            resolvedConfig = Api4Client.connectionPool;
        } else {
            resolvedConfig = requestQueue;
        }
        this.dataProvider = resolvedProvider;
        this.settings = resolvedSettings;
        this.trackerConfig = resolvedConfig;
        // These builds come after the field assignments because createApi reads settings and
        // dataProvider; with the proxy flag on and no tracking config yet, TrackerDataProvider
        // throws here and construction fails.
        this.defaultApi = createApi(com.quadenex.android.BuildConfig.TRACKER_URL, EventApi.class);
        this.preprodApi = createApi("https://tracker.preproduction.marketplace.example/", EventApi.class);
        this.glimpseApi = createApi("https://glimpse.marketplace.example/", GlimpseApi.class);
        // TrackerConfigProvider runs only on the first read of this delegate, not during
        // construction.
        this.expirableResponse$delegate = LazyKt.lazy(TrackerConfigProvider.INSTANCE);
        // ApiTrackerStartup receives this tracker and is handed to deferUi rather than run inline
        // in the constructor.
        ThreadUtilsKt.deferUi(new ApiTrackerStartup(this, null));
        // Installed last, once the clients exist; when the settings invoke it, the two event
        // clients are cleared and the glimpse client is kept.
        this.settings.resetListener = new ResetApiAction(this);
    }

    public final EventApi getApi(boolean isProduction) {
        // If either client is null, as after a reset, both are rebuilt, so a change to the proxy
        // flag takes effect on the next call.
        if (this.defaultApi == null || this.preprodApi == null) {
            defaultApi = createApi(com.quadenex.android.BuildConfig.TRACKER_URL, EventApi.class);
            preprodApi = createApi("https://tracker.preproduction.marketplace.example/", EventApi.class);
        }
        boolean usePreprod = true;
        // Preprod is chosen only when isProduction is false and preprodEnabled is true.
        if (isProduction || !this.settings.preprodEnabled) {
            usePreprod = false;
        }
        // Example: isProduction false with preprodEnabled true gives preprodApi, while
        // isProduction true gives defaultApi whatever preprodEnabled holds.
        EventApi eventApi = usePreprod ? preprodApi : defaultApi;
        Intrinsics.checkNotNull(eventApi);
        return eventApi;
    }

    public final <T> T createApi(String baseUrl, Class<T> service) {
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(baseUrl);
        // With the proxy flag on, the base builder comes from the tracking config's getNetwork, so
        // its settings carry over; otherwise a fresh builder is used, and either way gets the
        // timeouts and header interceptor below.
        OkHttpClient.Builder clientBuilder = this.settings.proxyEnabledProvider.invoke().booleanValue() ? this.dataProvider.invoke().getNetwork() : new OkHttpClient.Builder();
        // 50000 ms is 50 seconds, applied alike to connect, write and read.
        clientBuilder.connectTimeout(50000L, TimeUnit.MILLISECONDS);
        clientBuilder.writeTimeout(50000L, TimeUnit.MILLISECONDS);
        clientBuilder.readTimeout(50000L, TimeUnit.MILLISECONDS);
        clientBuilder.addInterceptor(RequestHeaderInterceptor.dataInstance);
        GsonBuilder gsonBuilder = new GsonBuilder();
        // Lets Gson write maps whose keys are complex objects as arrays of key-value pairs instead
        // of using each key's toString.
        gsonBuilder.enableComplexMapKeySerialization();
        Gson gson = gsonBuilder.create();
        builder.client(clientBuilder.build());
        builder.addConverterFactory(GsonConverterFactory.create(gson));
        return builder.build().create(service);
    }
}
