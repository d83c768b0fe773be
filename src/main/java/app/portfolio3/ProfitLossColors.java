/*
 * Holds fixed lookup tables that map a trend key, "profit", "loss" or "Neutral", to a color value
 * or a drawable resource id. All five maps are built once in the static initializer from the theme
 * colors in ActionKeys and three fade drawables, and never change afterwards. Lookups are
 * case-sensitive, and any other key returns null, which callers such as the summary item's render
 * must handle.
 */
package app.portfolio3;

import com.quadenex.android.R;

import kotlin.collections.MapsKt;

import java.util.Map;

import app.sticky.ActionKeys;

public final class ProfitLossColors {
    public static final ProfitLossColors instance = new ProfitLossColors();
    /**
     * Each map holds exactly the three trend keys; the four color maps hold color values and
     * backgroundDrawables holds drawable resource ids.
     */
    public static final Map<String, Integer> accentColors;
    public static final Map<String, Integer> backgroundDrawables;
    public static final Map<String, Integer> iconColors;
    public static final Map<String, Integer> secondaryTextColors;
    public static final Map<String, Integer> textColors;

    static {
        kotlin.Pair[] textColorPairs = new kotlin.Pair[3];
        Integer profit = ActionKeys.profitColor;
        textColorPairs[0] = new kotlin.Pair<>("profit", profit);
        Integer loss = ActionKeys.lossColor;
        textColorPairs[1] = new kotlin.Pair<>("loss", loss);
        Integer neutral = ActionKeys.neutralColor;
        textColorPairs[2] = new kotlin.Pair<>("Neutral", neutral);
        // mapOf turns the pair array into a read-only map; a lookup with a key outside the three
        // returns null.
        textColors = MapsKt.mapOf(textColorPairs);
        kotlin.Pair[] secondaryTextColorPairs = new kotlin.Pair[3];
        secondaryTextColorPairs[0] = new kotlin.Pair<>("profit", profit);
        secondaryTextColorPairs[1] = new kotlin.Pair<>("loss", loss);
        Integer body = ActionKeys.bodyColor;
        // For the neutral case, secondary text uses the body color instead of the neutral color
        // used by textColors.
        secondaryTextColorPairs[2] = new kotlin.Pair<>("Neutral", body);
        secondaryTextColors = MapsKt.mapOf(secondaryTextColorPairs);
        kotlin.Pair[] iconColorPairs = new kotlin.Pair[3];
        Integer profitIcon = ActionKeys.profitIconColor;
        iconColorPairs[0] = new kotlin.Pair<>("profit", profitIcon);
        // Icons reuse the loss color for losses but have their own profit icon color.
        iconColorPairs[1] = new kotlin.Pair<>("loss", loss);
        iconColorPairs[2] = new kotlin.Pair<>("Neutral", body);
        iconColors = MapsKt.mapOf(iconColorPairs);
        kotlin.Pair[] accentColorPairs = new kotlin.Pair[3];
        accentColorPairs[0] = new kotlin.Pair<>("profit", profit);
        accentColorPairs[1] = new kotlin.Pair<>("loss", loss);
        Integer neutralAccent = ActionKeys.neutralAccentColor;
        accentColorPairs[2] = new kotlin.Pair<>("Neutral", neutralAccent);
        accentColors = MapsKt.mapOf(accentColorPairs);
        kotlin.Pair[] backgroundPairs = new kotlin.Pair[3];
        // These values are resource ids rather than colors, so they must be resolved as drawables.
        backgroundPairs[0] = new kotlin.Pair<>("profit", Integer.valueOf(R.drawable.color_fade_green));
        backgroundPairs[1] = new kotlin.Pair<>("loss", Integer.valueOf(R.drawable.color_fade_red));
        backgroundPairs[2] = new kotlin.Pair<>("Neutral", Integer.valueOf(R.drawable.color_fade_gray));
        backgroundDrawables = MapsKt.mapOf(backgroundPairs);
    }
}
