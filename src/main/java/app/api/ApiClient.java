/*
 * Builds the shared Retrofit and OkHttp clients that the API layer sends requests through.
 * getRetrofit lazily calls init with the configured base URL. init builds Retrofit on top of
 * getHttpClient, which creates the OkHttp client once with a disk cache, timeouts and
 * AuthInterceptor. Calling init again replaces the Retrofit instance and clears ApiCache, but it
 * keeps the existing OkHttp client.
 */
package app.api;

import aggregate.ApiUrls;
import aggregate.ConfigHolder;
import app.gson.GsonConfig;
import app.gson.PreferencesHolder;
import okhttp3.Cache;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import com.rensavan.android.lib.core.util.CrashHandlingKt;

import java.io.File;
import java.util.concurrent.TimeUnit;

public class ApiClient {

  public static Retrofit retrofit;
  public static OkHttpClient httpClient;

  public static void init(String url) {
    if (!url.endsWith("/")) {
      url += "/";
    }

    Retrofit.Builder builder = new Retrofit.Builder();
    builder.baseUrl(url + "v2/");
    builder.client(getHttpClient());
    PacketCallAdapterFactory callAdapterFactory = new PacketCallAdapterFactory();
    builder.addCallAdapterFactory(callAdapterFactory);
    GsonConverterFactory converterFactory = GsonConverterFactory.create(GsonConfig.getGson());
    builder.addConverterFactory(converterFactory);
    retrofit = builder.build();
    ApiCache.clear();
  }

  public static synchronized OkHttpClient getHttpClient() {
    // The client is built only once, because the method is synchronized and checks for null. Later
    // changes to ApiUrls.timeout have no effect on a client that already exists.
    if (httpClient == null) {
      OkHttpClient.Builder builder = ConfigHolder.getBaseConfigurator().newBuilder();
      Cache cache = null;
      File dir = new File(PreferencesHolder.getConfigurator().getContext().getCacheDir(), "responses");
      try {
        // The cache limit is 5 * 1024 * 1024 = 5,242,880 bytes. If creating the cache fails, the
        // error is reported, cache stays null and the client runs without a response cache.
        cache = new Cache(dir, 5 * 1024 * 1024);
      } catch (Exception e) {
        CrashHandlingKt.reportThrowable(e);
      }
      builder.cache(cache);
      builder.connectTimeout(ApiUrls.timeout, TimeUnit.MILLISECONDS);
      builder.writeTimeout(ApiUrls.timeout, TimeUnit.MILLISECONDS);
      builder.readTimeout(ApiUrls.timeout, TimeUnit.MILLISECONDS);
      builder.addInterceptor(AuthInterceptor.instance);
      httpClient = builder.build();
    }
    return httpClient;
  }

  public static synchronized Retrofit getRetrofit() {
    if (retrofit == null) {
      init(ApiUrls.getBaseUrl());
    }

    return retrofit;
  }

}
