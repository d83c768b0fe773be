/*
 * Styles a SwitchView as a check switch item: the constructor builds thumb and track drawables for
 * each checked/enabled combination, bundles them into state lists and installs them on the switch,
 * which becomes the component's view. The thumb is a round disk carrying a check or cross icon and
 * the track a rounded rectangle; both builders depend on thumbSize, so it is assigned first.
 */
package app.input2;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.StateListDrawable;
import android.view.ViewGroup;

import com.quadenex.android.R;

import app.theme.ColorTokens;
import app.theme.RadiusTokens;
import app.theme.SemanticColors;
import app.cache.ui.ViewStateHelper;
import app.util.AppUtils;
import app.input.CheckSwitchItem;
import app.imageloader.UiUtils;
import app.view.SwitchView;
import app.util.DpUtils;
import kotlin.Pair;

public final class SwitchItem extends CheckSwitchItem {
    public final int thumbSize;
    public final SwitchView switchView;

    public SwitchItem(Context context) {
        super(context);
        // 28dp serves as both width and height of every thumb disk.
        this.thumbSize = DpUtils.dpToPx(28);
        SwitchView switchAv = new SwitchView(context, null, 0);
        switchAv.setId(R.id.switchAV);
        AppUtils.setViewTag(switchAv, "switch");
        switchAv.setLayoutParams(new ViewGroup.MarginLayoutParams(-2, -2));
        this.switchView = switchAv;
        // The styled switch is the one this component shows.
        this.view = switchAv;
        int trackWidth = DpUtils.dpToPx(48);
        SemanticColors colors = SemanticColors.INSTANCE;
        // Enabled thumbs tint the icon gray50 when off and navy50 when on; disabled ones use
        // gray40 and navy20, and the checked tracks reuse those two checked colors.
        Drawable thumbActiveOff = createIconDrawable(context, false, true, ColorTokens.gray50);
        int checkedColor = ColorTokens.navy50;
        Drawable thumbActiveOn = createIconDrawable(context, true, true, checkedColor);
        Drawable thumbInactiveOff = createIconDrawable(context, false, false, ColorTokens.gray40);
        int checkedDisabledColor = ColorTokens.navy20;
        Drawable thumbInactiveOn = createIconDrawable(context, true, false, checkedDisabledColor);
        // Each pair's state set combines the same two state attributes, a negative entry meaning
        // that state must be absent; the trailing empty set matches any state and supplies the
        // unchecked enabled drawable as the fallback.
        StateListDrawable thumbDrawable = ViewStateHelper.createStateList(new Pair<>(new int[]{-16842912, 16842910}, thumbActiveOff), new Pair<>(new int[]{16842912, 16842910}, thumbActiveOn), new Pair<>(new int[]{-16842912, -16842910}, thumbInactiveOff), new Pair<>(new int[]{16842912, -16842910}, thumbInactiveOn), new Pair<>(new int[0], thumbActiveOff));
        // Unchecked tracks get a 1dp outline from the semantic colors; checked tracks pass null
        // and are drawn without one.
        Drawable trackActiveOff = createTrackDrawable(colors.getTrackColor(), colors.getTrackStrokeColor());
        Drawable trackActiveOn = createTrackDrawable(checkedColor, null);
        Drawable trackInactiveOff = createTrackDrawable(colors.getDisabledTrackColor(), ColorTokens.gray10);
        Drawable trackInactiveOn = createTrackDrawable(checkedDisabledColor, null);
        StateListDrawable trackDrawable = ViewStateHelper.createStateList(new Pair<>(new int[]{-16842912, 16842910}, trackActiveOff), new Pair<>(new int[]{16842912, 16842910}, trackActiveOn), new Pair<>(new int[]{-16842912, -16842910}, trackInactiveOff), new Pair<>(new int[]{16842912, -16842910}, trackInactiveOn), new Pair<>(new int[0], trackActiveOff));
        this.switchView.setBackground(null);
        this.switchView.setThumbDrawable(thumbDrawable);
        this.switchView.setTrackDrawable(trackDrawable);
        this.switchView.setTrackWidth(trackWidth);
    }

    @Override
    public CheckState createState() {
        return new SwitchState();
    }

    /**
     * Builds a thumbSize-square oval filled with the thumb color, with a 3dp stroke of color 0
     * (fully transparent), then layers the check icon when checked or the cross icon otherwise,
     * tinted iconTint and inset 5dp per side; at 28dp the icon area is 28 − 2×5 = 18dp each way.
     */
    public final Drawable createIconDrawable(Context context, boolean isChecked, boolean isEnabled, int iconTint) {
        int padding = DpUtils.dpToPx(5);
        GradientDrawable background = new GradientDrawable();
        background.setShape(1);
        background.setColor(SemanticColors.INSTANCE.getThumbColor());
        background.setStroke(DpUtils.dpToPx(3), 0);
        background.setSize(this.thumbSize, this.thumbSize);
        Drawable iconDrawable = UiUtils.loadDrawableWithOptions(context, isChecked ? R.drawable.ico_check_minor : R.drawable.ico_cross_minor, null, null, null, 14);
        UiUtils.tintDrawable(iconDrawable, iconTint);
        LayerDrawable layers = new LayerDrawable(new Drawable[]{background, iconDrawable});
        layers.setLayerInset(1, padding, padding, padding, padding);
        return layers;
    }

    /**
     * A rectangle whose corners use the circular radius token; a null strokeColor skips the
     * outline, any other value draws a 1dp stroke in it.
     */
    public final Drawable createTrackDrawable(int color, Integer strokeColor) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(RadiusTokens.radiusCircle);
        drawable.setShape(0);
        drawable.setColor(color);
        if (strokeColor != null) {
            drawable.setStroke(DpUtils.dpToPx(1), strokeColor.intValue());
        }
        return drawable;
    }

    public static final class SwitchState extends CheckSwitchItem.CheckState {

    }
}
