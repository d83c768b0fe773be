/*
 * One constant only; its gray50 matches ActionKeys.LAST_UPDATE and LAST_UPDATE_COLOR.
 */
package app.sticky;

import app.theme.ColorTokens;

/**
 * The colour of the product detail's note and last-update texts.
 */
public final class Action {
    public static final int DEFAULT_TEXT_COLOR = ColorTokens.gray50;

    private Action() {
    }
}
