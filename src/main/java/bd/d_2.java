/*
 * Counterpart of c_2 for Uri models whose path does contain a "video" segment. It builds its
 * source with vc.b_2.b_3 over the content resolver instead of vc.b_2.a_2.
 */
package bd;

import ad.m_2;
import ad.n_2;
import ad.q_2;

import android.content.Context;
import android.net.Uri;

import dd.z_2;

import java.io.InputStream;

public class d_2 implements m_2 {
    public final Context a;

    @Override
    public boolean a(Object model) {
        Uri uri = (Uri) model;
        return vc.a_2.l(uri) && uri.getPathSegments().contains("video");
    }

    @Override
    public m_2.a_2 b(Object model, int width, int height, tc.f_2 options) {
        Uri uri = (Uri) model;
        // Both conditions must hold: vc.a_2.m accepts the size, and the option under z_2.d is
        // exactly -1L. A null option or any other value, such as 0, falls through to null.
        if (vc.a_2.m(width, height)) {
            Long frame = options.c(z_2.d);
            if (frame != null && frame.longValue() == -1L) {
                Context context = this.a;
                return new m_2.a_2<>(new pd.d_2(uri), vc.b_2.d(context, uri, new vc.b_2.b_3(context.getContentResolver())));
            }
        }
        return null;
    }

    public d_2(Context context) {
        // Application context is kept, as in c_2.
        a = context.getApplicationContext();
    }

    public static class a_2 implements n_2<Uri, InputStream> {
        public final Context a;

        public a_2(Context context) {
            this.a = context;
        }

        @Override
        public m_2<Uri, InputStream> a(q_2 factories) {
            return new d_2(a);
        }

        @Override
        public void teardown() {}
    }
}
