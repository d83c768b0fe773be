/*
 * Adapts Uri models to a loader for ad.f_2. It claims only http and https URIs and passes each on
 * as an ad.f_2 built from the URI string, with the same size and options.
 */
package bd;

import ad.g_2;
import ad.m_2;
import ad.n_2;
import ad.q_2;

import android.net.Uri;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Responds to the default Http/Https URI format string.
 */
public class b_2 implements m_2 {
    public static final Set<String> b = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(new String[]{"http",
            "https"})));
    public final m_2<ad.f_2, InputStream> a;

    @Override
    public boolean a(Object model) {
        Uri uri = (Uri) model;
        // The scheme must match exactly and is case-sensitive: "https" passes, while "HTTPS",
        // "ftp" or a URI without a scheme (null) do not.
        return b.contains(uri.getScheme());
    }

    @Override
    public m_2.a_2 b(Object model, int width, int height, tc.f_2 options) {
        Uri uri = (Uri) model;
        return a.b(new ad.f_2(uri.toString(), g_2.a), width, height, options);
    }

    public b_2(m_2<ad.f_2, InputStream> urlLoader) {
        this.a = urlLoader;
    }

    public static class a_2 implements n_2<Uri, InputStream> {
        @Override
        public m_2<Uri, InputStream> a(q_2 factories) {
            // The delegate is looked up from the factories by model type ad.f_2 and data type
            // InputStream.
            return new b_2(factories.c(ad.f_2.class, InputStream.class));
        }

        @Override
        public void teardown() {}
    }
}
