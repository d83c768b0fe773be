/*
 * Holds two spacing values, DpUtils.dp of 2 and of 4, each set once at class initialization.
 */
package app.theme;

import app.util.DpUtils;

public final class SpacingTokens {
    public final static SpacingTokens instance = null;

    public final static float spacing2 = DpUtils.dp(2);

    public final static float spacing4 = DpUtils.dp(4);

}
