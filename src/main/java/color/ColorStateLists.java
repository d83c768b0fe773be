/*
 * Builds color state lists whose colors come from an existing list's pressed states with their
 * alpha doubled. The static state arrays serve both as specs and as lookup keys.
 */
package color;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.StateSet;

import androidx.core.graphics.ColorUtils;

public class ColorStateLists {

    public static final int[] statePressed = new int[]{android.R.attr.state_pressed};
    public static final int[] stateSelectedPressed = new int[]{android.R.attr.state_selected, android.R.attr.state_pressed};
    public static final int[] stateSelected = new int[]{android.R.attr.state_selected};

    // Color for the given states with its alpha doubled, capped at 255.
    public static int getDisabledColor(ColorStateList color, int[] statePressed) {
        // A null list gives 0, fully transparent; otherwise alpha 96 becomes 192 and alpha 200 is
        // capped at 255.
        int colorForState = (color != null)
                ? color.getColorForState(statePressed, color.getDefaultColor())
                : 0;
        return ColorUtils.setAlphaComponent(colorForState, Math.min(Color.alpha(colorForState) * 2, 255));
    }

    public static ColorStateList createDisabledColorStateList(ColorStateList colorStateList) {
        // Specs are matched in order and StateSet.NOTHING matches any state, so it must come last;
        // selected views take the selected-pressed color and all others the pressed one.
        return new ColorStateList(new int[][]{stateSelected, StateSet.NOTHING}, new int[]{getDisabledColor(colorStateList, stateSelectedPressed), getDisabledColor(colorStateList, statePressed)});
    }
}
