/*
 * OkHttp interceptor that attaches stored cookies to outgoing requests. A request whose URL starts
 * with the API base URL or the OAuth token URL gets one Cookie header for each entry in the
 * PREF_COOKIES string set. Any other request passes through unchanged. It reads the same key that
 * SaveCookiesInterceptor writes, so cookies saved there reach these requests only when both are
 * given the same SharedPreferences.
 */
package app.cookies;

import android.content.SharedPreferences;

import aggregate.Api4Client;
import aggregate.ApiUrls;

import java.io.IOException;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class CookieAddingInterceptor implements Interceptor {
    public final SharedPreferences prefs;

    public CookieAddingInterceptor(SharedPreferences sharedPreferences) {
        this.prefs = sharedPreferences;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        String url = chain.request().url().toString();
        String str2 = "chain.request().url().toString()";
        Intrinsics.checkNotNullExpressionValue(url, str2);
        String baseUrl = ApiUrls.getBaseUrl();
        Intrinsics.checkNotNullExpressionValue(baseUrl, "getBaseUrl()");
        // Stored cookies are only sent to the API and the token endpoint
        if (!StringsKt.startsWith(url, baseUrl, false)) {
            String tokenUrl = Api4Client.oauthTokenUrl;
            if (!StringsKt.startsWith(url, tokenUrl, false)) {
                Response proceed = chain.proceed(chain.request());
                Intrinsics.checkNotNullExpressionValue(proceed, "chain.proceed(chain.request())");
                return proceed;
            }
        }
        Request.Builder newBuilder = chain.request().newBuilder();
        // A missing key yields the empty default set, so no Cookie header is added. The null
        // branch covers a null return.
        Iterable<String> iterable = this.prefs.getStringSet("PREF_COOKIES", new HashSet<>());
        if (iterable == null) {
            iterable = new LinkedHashSet<>();
        }
        Iterator<String> it = iterable.iterator();
        while (it.hasNext()) {
            // addHeader, unlike header, keeps each stored cookie as a separate Cookie header
            // rather than replacing the one added before it.
            newBuilder.addHeader("Cookie", it.next());
        }
        Response proceed = chain.proceed(newBuilder.build());
        Intrinsics.checkNotNullExpressionValue(proceed, "chain.proceed(builder.build())");
        return proceed;
    }
}
