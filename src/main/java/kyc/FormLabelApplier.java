/*
 * Sets a ColorSwatchView's size, passing width as given, null included, and converting dp to
 * pixels for the second size argument.
 */
package kyc;

import app.dialog.ColorSwatchView;
import app.util.DpUtils;

public final class FormLabelApplier {

    public static void applyLabel(int dp, ColorSwatchView colorSwatchView, Integer width) {
        colorSwatchView.setSize(width, DpUtils.dp(dp));
    }
}
