/*
 * Loader for Uri models that vc.a_2.l accepts and whose path has no "video" segment. It pairs a
 * pd.d_2 key with a source from vc.b_2.d that reads through the content resolver via vc.b_2.a_2.
 */
package bd;

import ad.m_2;
import ad.n_2;
import ad.q_2;

import android.content.Context;
import android.net.Uri;

import java.io.InputStream;

public class c_2 implements m_2 {
    public final Context a;

    @Override
    public boolean a(Object model) {
        Uri uri = (Uri) model;
        // Segments are compared whole, so ".../videos/1" is accepted while ".../video/1" is not.
        return vc.a_2.l(uri) && !uri.getPathSegments().contains("video");
    }

    @Override
    public m_2.a_2 b(Object model, int width, int height, tc.f_2 options) {
        Uri uri = (Uri) model;
        Context context = this.a;
        // Returns null when vc.a_2.m rejects the requested width and height.
        return vc.a_2.m(width, height)
                ? new m_2.a_2<>(new pd.d_2(uri), vc.b_2.d(context, uri, new vc.b_2.a_2(context.getContentResolver())))
                : null;
    }

    public c_2(Context context) {
        // Keeps the application context, so an Activity passed in is not held by the loader.
        a = context.getApplicationContext();
    }

    public static class a_2 implements n_2<Uri, InputStream> {
        public final Context a;

        public a_2(Context context) {
            this.a = context;
        }

        @Override
        public m_2<Uri, InputStream> a(q_2 factories) {
            return new c_2(a);
        }

        @Override
        public void teardown() {}
    }
}
