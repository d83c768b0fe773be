/*
 * Records the cookies of each response passing through the chain into the PREF_COOKIES string set
 * of the given preferences. New Set-Cookie values come first, followed by stored values whose name
 * does not appear in this response, so a cookie that is set again replaces its older value. A
 * response without Set-Cookie leaves storage untouched. The response is always returned as
 * received.
 */
package app.cookies;

import android.content.SharedPreferences;

import java.io.IOException;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;
import okhttp3.Interceptor;
import okhttp3.Response;

public final class SaveCookiesInterceptor implements Interceptor {
    public final SharedPreferences prefs;

    public SaveCookiesInterceptor(SharedPreferences sharedPreferences) {
        this.prefs = sharedPreferences;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // The request proceeds first, and cookies are read from the response afterwards.
        Response proceed = chain.proceed(chain.request());
        Intrinsics.checkNotNullExpressionValue(proceed, "chain.proceed(chain.request())");
        String message = "Set-Cookie";
        Collection<String> cookieHeaders = proceed.headers(message);
        Intrinsics.checkNotNullExpressionValue(cookieHeaders, "originalResponse.headers(SET_COOKIE_HEADER_KEY)");
        // Merge the cookies of this response into the stored ones, replacing those of the same name
        if (!cookieHeaders.isEmpty()) {
            // A new set is built and written, so the set returned by getStringSet is never
            // changed.
            Set<String> linkedHashSet = new LinkedHashSet<>();
            Set<String> names = new HashSet<>();
            for (String next : proceed.headers(message)) {
                Intrinsics.checkNotNullExpressionValue(next, "header");
                linkedHashSet.add(next);
                names.add(cookieName(next));
            }
            Set<String> stored = this.prefs.getStringSet("PREF_COOKIES", null);
            if (stored != null) {
                for (String old : stored) {
                    // For example, stored {"a=1", "b=2"} and a response setting "a=3" give {"a=3",
                    // "b=2"}.
                    if (!names.contains(cookieName(old))) {
                        linkedHashSet.add(old);
                    }
                }
            }
            SharedPreferences.Editor edit = this.prefs.edit();
            edit.putStringSet("PREF_COOKIES", linkedHashSet).apply();
            edit.apply();
        }
        return proceed;
    }

    /**
     * Returns the trimmed text before the first '=', or the whole trimmed header when there is no
     * '='. For example, "sid=abc; Path=/" gives "sid".
     */
    private static String cookieName(String header) {
        int eq = header.indexOf('=');
        return (eq < 0 ? header : header.substring(0, eq)).trim();
    }
}
