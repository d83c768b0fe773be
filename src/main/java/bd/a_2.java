/*
 * Loader that turns an ad.f_2 model into a result pairing the model with a j_2 built from it and a
 * timeout read from options. An l_2 cache, shared by every loader one a_3 factory builds, lets an
 * equal model be replaced by the instance stored first.
 */
package bd;

import ad.l_2;
import ad.m_2;
import ad.n_2;
import ad.q_2;

import java.io.InputStream;
import java.util.Objects;

import uc.j_2;

public class a_2 implements m_2 {
    /**
     * Options key, declared with default 2500, whose value b(...) passes to j_2 as the timeout.
     */
    public static final tc.e_2<Integer> b = tc.e_2.a("com.bumptech.glide.load.model.stream.HttpGlideUrlLoader.Timeout",
            2500);
    public final l_2<ad.f_2, ad.f_2> a;

    @Override
    public m_2.a_2 b(Object model, int width, int height, tc.f_2 options) {
        ad.f_2 url = (ad.f_2) model;
        l_2<ad.f_2, ad.f_2> cache = a;
        // Reuse an equal cached model if present, otherwise store this one
        if (cache != null) {
            l_2.b_2 key = l_2.b_2.a(url, 0, 0);
            Object cachedObject = cache.a.a(key);
            key.b();
            ad.f_2 cached = (ad.f_2) cachedObject;
            if (cached == null) {
                l_2<ad.f_2, ad.f_2> modelCache = a;
                Objects.requireNonNull(modelCache);
                l_2.b_2 putKey = l_2.b_2.a(url, 0, 0);
                modelCache.a.d(putKey, url);
            } else {
                url = cached;
            }
        }
        int timeout = options.c(b).intValue();
        return new m_2.a_2<>(url, new j_2(url, timeout));
    }

    public a_2(l_2<ad.f_2, ad.f_2> modelCache) {
        a = modelCache;
    }

    @Override
    public boolean a(Object model) {
        ad.f_2 url = (ad.f_2) model;
        // Every model is accepted.
        return true;
    }

    public static class a_3 implements n_2<ad.f_2, InputStream> {
        /**
         * One cache per factory, created with 500L; each loader returned by a(q_2) receives this
         * same instance.
         */
        public final l_2<ad.f_2, ad.f_2> a = new l_2<>(500L);

        @Override
        public m_2<ad.f_2, InputStream> a(q_2 factories) {
            return new a_2(a);
        }

        @Override
        public void teardown() {}
    }
}
