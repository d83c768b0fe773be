package app.cookies;

import android.content.SharedPreferences;

import java.io.IOException;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;
import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Saves the cookie headers of each response that sends any.
 */
public final class SaveCookiesInterceptor implements Interceptor {
    public final SharedPreferences prefs;

    public SaveCookiesInterceptor(SharedPreferences sharedPreferences) {
        this.prefs = sharedPreferences;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response proceed = chain.proceed(chain.request());
        Intrinsics.checkNotNullExpressionValue(proceed, "chain.proceed(chain.request())");
        String message = "Set-Cookie";
        Collection<String> cookieHeaders = proceed.headers(message);
        Intrinsics.checkNotNullExpressionValue(cookieHeaders, "originalResponse.headers(SET_COOKIE_HEADER_KEY)");
        // Replace the stored cookies with the ones of this response
        if (!cookieHeaders.isEmpty()) {
            // Linked set drops duplicate header strings while keeping their first-seen order.
            Set<String> linkedHashSet = new LinkedHashSet<>();
            for (String next : proceed.headers(message)) {
                Intrinsics.checkNotNullExpressionValue(next, "header");
                linkedHashSet.add(next);
            }
            SharedPreferences.Editor edit = this.prefs.edit();
            edit.putStringSet("PREF_COOKIES", linkedHashSet).apply();
            edit.apply();
        }
        return proceed;
    }
}
