/*
 * Adds the app's request headers in OkHttp interceptors for two clients. apiInstance (mode 0)
 * decorates only requests to the base URL, the OAuth token URL or the accounts URL. It adds a
 * bearer token when one is known, tracks a hash of the current token, and on a failed call logs
 * the error and tries once more. dataInstance (any other mode) adds a smaller header set to every
 * request and passes failures through. Both read PreferencesHolder's configurator and
 * ConfigHolder's settings on each request, so changes apply to the next call.
 */
package aggregate;

import android.provider.Settings;

import app.gson.ConfigSource;
import app.gson.Logger;
import app.gson.PreferencesHolder;
import app.registration.UtilsKt;
import app.sticky.StickyHeaderKt;

import com.rensavan.android.lib.api4.response.OAuthResponse;
import com.rensavan.android.lib.core.util.CrashHandlingKt;

import config.PinningFailureHandler;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;
import java.util.UUID;

import javax.net.ssl.SSLPeerUnverifiedException;

public final class RequestHeaderInterceptor implements Interceptor {
	public static final RequestHeaderInterceptor apiInstance = new RequestHeaderInterceptor(0);
	public static final RequestHeaderInterceptor dataInstance = new RequestHeaderInterceptor(1);
	public final int mode;

	public RequestHeaderInterceptor(int mode) {
		super();
		this.mode = mode;
	}

	@Override
	public final Response intercept(Chain chain) throws IOException {
		switch (mode) {
			case 0: {
				Request request = chain.request();
				Request.Builder builder = request.newBuilder();
				String url = request.url().toString();
				String authHash = "<empty>";
				// The match is startsWith against the current base URL, so a request to the same
				// host under another scheme or port gets none of the headers below, but still goes
				// through the token hashing and the retry.
				if (url.startsWith(ApiUrls.getBaseUrl())
						|| url.startsWith(Api4Client.oauthTokenUrl)
						|| url.startsWith(ApiUrls.ACCOUNTS_URL)) {
					// An Intercept-Control header is consumed here and never sent; its value
					// "equality-sign-encoded" turns every %3D in the URL back into "=", and any
					// other value keeps the URL as is.
					String interceptControl = request.header("Intercept-Control");
					if (interceptControl != null) {
						if (Intrinsics.areEqual(interceptControl, "equality-sign-encoded")) {
							url = url.replace("%3D", "=");
						}
						builder.url(url);
						builder.removeHeader("Intercept-Control");
					}
					ConfigSource configSource = PreferencesHolder.configurator.getConfigSource();
					String userAgent = PreferencesHolder.configurator.getConfigSource().getName();
					String normalizedUserAgent;
					// Null or empty names are reported and replaced by "<null>" or "<empty>"; a
					// failure while stripping non-ASCII characters is reported and sends
					// "<error>".
					if (userAgent != null && userAgent.length() != 0) {
						try {
							normalizedUserAgent = UtilsKt.replaceNonAscii(userAgent, "");
						} catch (AssertionError error) {
							CrashHandlingKt.reportCatchedException(error, null, "normalize_user_agent_failed", 1);
							normalizedUserAgent = "<error>";
						}
					} else {
						CrashHandlingKt.reportMessage("User Agent null or empty, userAgent: " + userAgent,
								"user_agent_null_or_empty");
						normalizedUserAgent = userAgent == null ? "<null>" : "<empty>";
					}
					// addHeader appends, so a User-Agent already on the request is kept and a
					// second one is added.
					builder.addHeader("User-Agent", normalizedUserAgent);
					builder.addHeader("X-User-Id", "" + ConfigHolder.getConfig().versionCode);
					builder.addHeader("X-Device-Ad-Id", ConfigHolder.getConfig().deviceAdId);
					// Identity falls back from the Android ID to the configurator's app id, and
					// then to a random UUID that is handed to reportKey.
					String identity = Settings.Secure.getString(
							PreferencesHolder.configurator.getContext().getContentResolver(), "android_id");
					if (identity == null || StringsKt.isBlank(identity)) {
						identity = PreferencesHolder.configurator.getAppId();
						if (StringsKt.isBlank(identity)) {
							identity = UUID.randomUUID().toString();
							PreferencesHolder.configurator.reportKey(identity);
						}
					}
					builder.addHeader("Rensavan-Identity", identity);
					builder.addHeader("Accept", "application/json");
					builder.addHeader("Rensavan-App-Version", String.valueOf(configSource.getVersion()));
					builder.addHeader("Ad-User-Agent", (String) ConfigHolder.getConfig().adUserAgent.getValue());
					builder.addHeader("Conversion-Tracking-Params",
							(String) ConfigHolder.getConfig().conversionParams.getValue());
					builder.addHeader("http-referrer", ConfigHolder.getConfig().currentScreen);
					// The token request itself gets no bearer header; other URLs get one only
					// while an OAuth response is stored.
					if (!url.contains(Api4Client.oauthTokenUrl)) {
						OAuthResponse authResponse = Api4Client.Companion.getAuthConfig().getOAuthResponse();
						if (authResponse != null) {
							builder.addHeader(Api4Client.authHeaderName, "Bearer " + authResponse.accessToken);
							if (PreferencesHolder.configurator.isDebug()) {
								builder.addHeader("api4-debug-scope", "||" + authResponse.scope + "||");
								builder.addHeader("api4-debug-token-type", "||" + authResponse.tokenType + "||");
								builder.addHeader("api4-debug-refresh-token", "||" + authResponse.refreshToken + "||");
								builder.addHeader("api4-debug-access-token", "||" + authResponse.accessToken + "||");
								// A decorated request skips the HTTP cache only when both debug
								// mode and verbose logging are on.
								if (ConfigHolder.getConfig().verboseLogging) {
									builder.cacheControl(CacheControl.FORCE_NETWORK);
								}
							}
						}
					}
					String campaignTrack = UtilsKt.replaceNonAscii(ConfigHolder.getConfig().campaignId, "");
					// Campaign-Track is left out when the campaign id is blank after non-ASCII
					// characters are removed.
					if (!StringsKt.isBlank(campaignTrack)) {
						builder.addHeader("Campaign-Track", campaignTrack);
					}
				}
				OAuthResponse authResponse = Api4Client.Companion.getAuthConfig().getOAuthResponse();
				String token = authResponse != null ? authResponse.accessToken : null;
				String tokenHash;
				// The hash of the last seen token is cached together with the token.
				if (Intrinsics.areEqual(token, ClientKeys.primaryKey)) {
					tokenHash = ClientKeys.secondaryKey;
					if (tokenHash != null) {
						authHash = tokenHash;
					}
				} else {
					ClientKeys.primaryKey = token;
					if (token == null) {
						tokenHash = null;
					} else {
						tokenHash = StickyHeaderKt.hashString("MD5", StickyHeaderKt.hashString("SHA-512", token));
					}
					ClientKeys.secondaryKey = tokenHash;
					if (tokenHash != null) {
						authHash = tokenHash;
					}
				}
				String message = url + " AUTH " + authHash;
				Intrinsics.checkNotNullParameter(message, "message");
				Response response;
				try {
					// Any exception from the first attempt is logged and the request is sent once
					// more from the same builder; an exception from that second attempt reaches
					// the caller.
					response = chain.proceed(builder.build());
				} catch (Exception exception) {
					Logger logger = PreferencesHolder.configurator.getLogger();
					logger.setCustomKey("error_url", request.url().encodedPath());
					String exceptionMessage = exception.getMessage();
					logger.setCustomKey("exception", exceptionMessage == null ? "" : exceptionMessage);
					logger.recordException(new Exception("crash on requestBuilder"));
					if (exception instanceof IllegalArgumentException) {
						// After an IllegalArgumentException the retry skips the HTTP cache.
						builder.cacheControl(CacheControl.FORCE_NETWORK);
					} else if (exception instanceof SSLPeerUnverifiedException) {
						Logger pinningLogger = PreferencesHolder.configurator.getLogger();
						pinningLogger.setCustomKey("error_url", request.url().encodedPath());
						String pinningMessage = exception.getMessage();
						pinningLogger.setCustomKey("exception", pinningMessage == null ? "" : pinningMessage);
						pinningLogger.recordException(new Exception("Certificate pinning failure"));
						// Called with the chain before the retry, so the handler acts before the
						// second attempt.
						PinningFailureHandler pinningFailureHandler = ConfigHolder.pinningFailureHandler;
						if (pinningFailureHandler != null) {
							pinningFailureHandler.onPinningFailure(chain);
						}
					} else {
						CrashHandlingKt.reportCatchedException(exception, null, null, 3);
					}
					response = chain.proceed(builder.build());
				}
				return response;
			}
			default: {
				// Data mode sends the config name without non-ASCII characters as User-Agent, the
				// client's ad id, and names the identity header "Identity".
				Request.Builder builder = chain.request().newBuilder();
				String userAgent = PreferencesHolder.configurator.getConfigSource().getName();
				builder.addHeader("User-Agent", userAgent == null ? "<null>" : UtilsKt.replaceNonAscii(userAgent, ""));
				String deviceAdId = ConfigHolder.getConfig().deviceAdId;
				builder.addHeader("X-Device-Ad-Id", deviceAdId);
				builder.addHeader("Content-Type", "application/json");
				String identity = Settings.Secure.getString(
						PreferencesHolder.configurator.getContext().getContentResolver(), "android_id");
				if (identity == null || StringsKt.isBlank(identity)) {
					identity = PreferencesHolder.configurator.getAppId();
					if (StringsKt.isBlank(identity)) {
						identity = UUID.randomUUID().toString();
						PreferencesHolder.configurator.reportKey(identity);
					}
				}
				builder.addHeader("Identity", identity);
				builder.addHeader("Accept", "application/json");
				return chain.proceed(builder.build());
			}
		}
	}
}
