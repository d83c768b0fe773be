/*
 * Holds four radius values, each set once, in declaration order, at class initialization from the
 * float DpUtils.resolveDimen returns for an R.dimen id.
 */
package app.theme;

import com.quadenex.android.R;

import app.util.DpUtils;

public final class RadiusTokens {
    public static final float radius4 = DpUtils.resolveDimen(R.dimen.radius4);
    public static final float radius8 = DpUtils.resolveDimen(R.dimen.radius8);
    public static final float radius16 = DpUtils.resolveDimen(R.dimen.radius16);
    public static final float radiusCircle = DpUtils.resolveDimen(R.dimen.radiusCircle);
}
