/*
 * Converts a dp size to pixels and applies it as a ColorSwatchView height through
 * Component.setHeight$default; applyTitle$default forwards its arguments unchanged.
 */
package kyc;

import app.dialog.ColorSwatchView;
import app.ui.Component;
import app.util.DpUtils;

public final class BuilderHelper {
    public static void applyTitle(int n, ColorSwatchView colorSwatchView, Integer n2, int n3, Object object) {
        Component.setHeight$default(colorSwatchView, n2, DpUtils.dp(n), n3, object);
    }

    public static void applyTitle$default(int n, ColorSwatchView colorSwatchView, Integer n2, int n3, Object object) {
        applyTitle(n, colorSwatchView, n2, n3, object);
    }
}
