/*
 * Adds app, device and auth headers to every request whose URL starts with the configured base
 * URL, then passes the request on. Requests to other hosts go through unchanged. The headers come
 * from ConfigHolder's client config and from PreferencesHolder's configurator. The interceptor
 * also keeps a one-entry cache of the last Authorization value and its hash in static fields on
 * ApiEndpoints.
 */
package app.api;

import android.provider.Settings;
import android.util.Base64;

import aggregate.ApiEndpoints;
import aggregate.ApiUrls;
import aggregate.ClientConfig;
import aggregate.ConfigHolder;
import app.gson.ConfigSource;
import app.gson.PreferencesHolder;
import android.text.TextUtils;
import app.sticky.StickyHeaderKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;
import java.util.UUID;

public final class AuthInterceptor implements Interceptor {

  public static final AuthInterceptor instance = new AuthInterceptor();

  @Override public Response intercept(Interceptor.Chain chain) throws IOException {
    Request request = chain.request();

    Request.Builder builder = request.newBuilder();

    String originalUrl = request.url().toString();
    if (originalUrl.startsWith(ApiUrls.getBaseUrl())) {

      String interceptControl = request.header("Intercept-Control");
      // Any Intercept-Control value makes the URL be set again and the header be stripped, so the
      // header is never sent. Only "equality-sign-encoded" also turns each "%3D" back into "=".
      if (interceptControl != null) {
        if (interceptControl.equals("equality-sign-encoded")) {
          originalUrl = originalUrl.replace("%3D", "=");
        }
        builder.url(originalUrl);
        builder.removeHeader("Intercept-Control");
      }

      ConfigSource config = PreferencesHolder.getConfigurator().getConfigSource();
      ClientConfig clientConfig = ConfigHolder.getConfig();

      String userAgent = PreferencesHolder.getConfigurator().getConfigSource().getUserAgent();
      builder.addHeader("User-Agent", userAgent);

      String userId = "" + clientConfig.userId;
      builder.addHeader("X-User-Id", userId);

      String deviceId = clientConfig.deviceAdId;
      builder.addHeader("X-Device-Ad-Id", deviceId);

      String identity = Settings.Secure.getString(PreferencesHolder.getConfigurator().getContext().getContentResolver(), "android_id");
      // The identity is taken from the first non-blank source: the system android_id, then the
      // stored identity, then a new random UUID. The UUID is saved, so later requests reuse it.
      if (identity == null || StringsKt.isBlank(identity)) {
        identity = PreferencesHolder.getConfigurator().getIdentity();
        if (StringsKt.isBlank(identity)) {
          identity = UUID.randomUUID().toString();
          PreferencesHolder.getConfigurator().setIdentity(identity);
        }
      }
      builder.addHeader("Identity", identity);

      String appVersion = String.valueOf(config.getAppVersion());
      builder.addHeader("appVersion", appVersion);

      String userAgentHeader = (String) clientConfig.adUserAgent.getValue();
      builder.addHeader("Ad-User-Agent", userAgentHeader);

      String trackingParams = (String) clientConfig.conversionParams.getValue();
      builder.addHeader("Conversion-Tracking-Params", trackingParams);

      String httpReferrer = clientConfig.currentScreen;
      builder.addHeader("http-referrer", httpReferrer);

      String auth = "";
      String token = ConfigHolder.getConfig().accessToken;
      long userId2 = ConfigHolder.getConfig().userId;

      // A user session needs both a non-empty token and a userId other than -1. For example,
      // userId 42 and token "abc" give "42:abc", which is sent as "Basic NDI6YWJj". Otherwise the
      // stored basicToken is sent as it is. When neither is available, no Authorization header is
      // added.
      if (!TextUtils.isEmpty(token) && userId2 != -1) {
        if (userId2 != -1) {
          String userToken = userId2 + ":" + token;
          auth = "Basic "+ new String(Base64.encode(userToken.getBytes(), Base64.NO_WRAP));
        }
      } else {
        String basicToken = ConfigHolder.getConfig().basicToken;
        if (!TextUtils.isEmpty(basicToken)) {
          auth = "Basic "+ basicToken;
        }
      }

      if (!TextUtils.isEmpty(auth)) {
        builder.addHeader("Authorization", auth);
      }

      String campaignTrack = ConfigHolder.getConfig().campaignId;
      if (!TextUtils.isEmpty(campaignTrack)) {
        builder.addHeader("Campaign-Track", campaignTrack);
      }

      // The cache is bypassed only when both the preference switch and the config flag are on.
      if (PreferencesHolder.getConfigurator().isForceNetworkEnabled() && ConfigHolder.getConfig().forceNetwork) {
        builder.cacheControl(CacheControl.FORCE_NETWORK);
      }
      StringBuilder log = new StringBuilder().append(originalUrl).append(" AUTH ");
      StringsKt.replace(auth, "Basic ", "", false);
      // The hash of the last seen Authorization value is cached
      String hash;
      // The hash is computed only when the auth value differs from the last one seen. The new
      // value and the MD5 of its SHA-512 are stored for the next request. A null hash shows as
      // "<empty>".
      if (Intrinsics.areEqual(auth, ApiEndpoints.productionUrl)) {
        hash = ApiEndpoints.stagingUrl;
        if (hash == null) {
          hash = "<empty>";
        }
      } else {
        ApiEndpoints.productionUrl = auth;
        String sha512 = StickyHeaderKt.hashString("SHA-512", auth);
        hash = StickyHeaderKt.hashString("MD5", sha512);
        ApiEndpoints.stagingUrl = hash;
        if (hash == null) {
          hash = "<empty>";
        }
      }
      Intrinsics.checkNotNullParameter(log.append(hash).toString(), "message");
    }
    return chain.proceed(builder.build());
  }
}
