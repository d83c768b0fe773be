/*
 * Adapts java.net.URL models by wrapping each in an ad.f_2 and handing it, with unchanged size and
 * options, to the loader the factory looks up for ad.f_2 to InputStream.
 */
package bd;

import ad.m_2;
import ad.n_2;
import ad.q_2;

import java.io.InputStream;
import java.net.URL;

public class f_2 implements m_2 {
    public final m_2<ad.f_2, InputStream> a;

    @Override
    public m_2.a_2 b(Object model, int width, int height, tc.f_2 options) {
        URL url = (URL) model;
        return a.b(new ad.f_2(url), width, height, options);
    }

    public f_2(m_2<ad.f_2, InputStream> urlLoader) {
        this.a = urlLoader;
    }

    @Override
    public boolean a(Object model) {
        URL url = (URL) model;
        // Every URL is accepted.
        return true;
    }

    public static class a_2 implements n_2<URL, InputStream> {
        @Override
        public m_2<URL, InputStream> a(q_2 factories) {
            return new f_2(factories.c(ad.f_2.class, InputStream.class));
        }

        @Override
        public void teardown() {}
    }
}
