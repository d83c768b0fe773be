/*
 * Reacts to the sheet sliding. A negative offset fades the dim background and pushes the action
 * list down in step, then the status bar is recolored. Sheets whose peek-height setting is -3 also
 * get rounded corners, and while the absolute offset stays below one third their overlay is
 * blended into the sheet background. Other sheets get the overlay at an alpha that follows the
 * offset, on API 23 and up.
 */
package app.sheet2;

import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Lambda;

import app.imageloader.UiUtils;

import app.theme.ColorTokens;
import app.theme.RadiusTokens;
import app.theme.SemanticColors;


import com.quadenex.android.R;
import com.rensavan.android.lib.bazaar.component.pattern.sheet.SheetActivity;
import com.rensavan.android.lib.bazaar.widget.viewgroup.SheetLayout;

import java.util.Objects;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class SheetSlideListener extends Lambda<Unit> implements Function2<View, Number, Unit> {
    public final SheetActivity activity;
    public final SheetLayout sheetLayout;

    public SheetSlideListener(SheetActivity sheetActivity, SheetLayout sheetLayout) {
        super(2);
        this.activity = sheetActivity;
        this.sheetLayout = sheetLayout;
    }

    @Override
    public Unit invoke(View view, Number offset) {
        float floatValue = offset.floatValue();
        Intrinsics.checkNotNullParameter(view, "$noName_0");
        SheetActivity sheetActivity = this.activity;
        Objects.requireNonNull(sheetActivity);
        View findViewById = sheetActivity.findViewById(R.id.sheetDimBackground);
        // With an offset of -0.5 and a cached list height of 200, the dim alpha is 0.5 and the
        // list moves down 100 pixels; at -1 the dim alpha is 0 and the list moves down by its full
        // height.
        if (floatValue < 0.0f) {
            if (findViewById != null) {
                findViewById.setAlpha(1.0f - Math.abs(floatValue));
            }
            ViewGroup recyclerView = (RecyclerView) this.activity.findViewById(R.id.sheetAction);
            if (recyclerView != null) {
                recyclerView.setTranslationY(Math.abs(floatValue) * this.activity.translationY);
            }
        } else {
            // An offset of zero or above restores full dim and the list's rest position.
            if (findViewById != null) {
                findViewById.setAlpha(1.0f);
            }
            ViewGroup recyclerView2 = (RecyclerView) this.activity.findViewById(R.id.sheetAction);
            if (recyclerView2 != null) {
                recyclerView2.setTranslationY(0.0f);
            }
        }
        // Overlay alpha is half of 1 minus the absolute offset: 0 gives 0.5, -0.4 gives 0.3 and -1
        // gives 0.
        float max = Math.max(0.0f, 0.5f * (1.0f - Math.abs(floatValue)));
        int peekHeight = this.activity.state.heightMode;
        int defaultKind = Sheet.DEFAULT_KIND;
        // -3 is compared with the peek height that show stored in SheetState.heightMode.
        if (peekHeight == -3) {
            final float abs = Math.abs(floatValue);
            // The corner radius grows from 0 at offset 0 to radius16 at an absolute offset of 1,
            // truncated to int.
            int i3 = (int) (RadiusTokens.radius16 * abs);
            this.sheetLayout.setCornerRadius(i3);
            if (Build.VERSION.SDK_INT >= 23) {
                // f6 falls from 1 at offset 0 to 0 at an absolute offset of one third, so the
                // blend runs only below that; f6 is NaN only when the offset itself is NaN.
                float f6 = 1.0f - (3.0f * abs);
                if (!Float.isNaN(f6) && f6 > 0.0f) {
                    // blends the dimmed overlay into the sheet background while the sheet nears the top
                    this.activity.updateStatusBar(true);
                    SheetActivity sheetActivity3 = this.activity;
                    Objects.requireNonNull(sheetActivity3);
                    float max2 = Math.max(0.0f, (1.0f - Math.abs(abs)) * 0.5f);
                    float fraction = Math.max(0.0f, f6);
                    int argb;
                    if (fraction > 0.0f) {
                        int colorWithAlpha = UiUtils.colorWithAlpha(SemanticColors.INSTANCE.getOverlayColor(), max2);
                        int sheetBackgroundColor = ((SheetLayout) sheetActivity3.findViewById(R.id.sheetLayout))
                                .getSheetBackgroundColor();
                        // Each channel is a linear mix weighted by fraction toward the sheet
                        // background. An absolute offset of 0.2 gives fraction 0.4 and overlay
                        // alpha 0.4, so each channel is 40% background and 60% overlay.
                        float inverse = 1.0f - fraction;
                        float startAlpha = Color.alpha(colorWithAlpha) * inverse;
                        float alpha = Color.alpha(sheetBackgroundColor) * fraction + startAlpha;
                        float startRed = Color.red(colorWithAlpha) * inverse;
                        float red = Color.red(sheetBackgroundColor) * fraction + startRed;
                        float startGreen = Color.green(colorWithAlpha) * inverse;
                        float green = Color.green(sheetBackgroundColor) * fraction + startGreen;
                        float startBlue = Color.blue(colorWithAlpha) * inverse;
                        argb = Color.argb((int) alpha, (int) red, (int) green,
                                (int) (Color.blue(sheetBackgroundColor) * fraction + startBlue));
                    } else {
                        argb = UiUtils.colorWithAlpha(SemanticColors.INSTANCE.getOverlayColor(), max2);
                    }
                    UiUtils.setStatusBarColor(sheetActivity3, argb);
                } else if (Float.isNaN(f6)) {
                    SheetActivity sheetActivity4 = this.activity;
                    int sheetBackgroundColor = this.sheetLayout.getSheetBackgroundColor();
                    Intrinsics.checkNotNullParameter(sheetActivity4, "context");
                    if (Build.VERSION.SDK_INT >= 23) {
                        UiUtils.setStatusBarColor(sheetActivity4, sheetBackgroundColor);
                        UiUtils.setLightStatusBar(sheetActivity4, sheetBackgroundColor);
                    } else {
                        int statusBarColor;
                        if (sheetBackgroundColor == ColorTokens.systemWhite) {
                            statusBarColor = ColorTokens.gray80;
                        } else {
                            Integer num = null;
                            Integer boxedColor = sheetBackgroundColor;
                            if (!UiUtils.isLightColor(boxedColor.intValue())) {
                                num = boxedColor;
                            }
                            if (num == null) {
                                float[] hsv = new float[3];
                                Color.colorToHSV(sheetBackgroundColor, hsv);
                                hsv[2] *= 0.6f;
                                statusBarColor = Color.HSVToColor(hsv);
                            } else {
                                statusBarColor = num;
                            }
                        }
                        UiUtils.setStatusBarColor(sheetActivity4, statusBarColor);
                    }
                } else {
                    // From an absolute offset of one third on, the bar shows the plain overlay at
                    // the alpha computed above.
                    this.activity.updateStatusBar(false);
                    UiUtils.setStatusBarColor(this.activity, UiUtils.colorWithAlpha(SemanticColors.INSTANCE.getOverlayColor(), max));
                }
            }
        } else if (Build.VERSION.SDK_INT >= 23) {
            // The alpha computed above applies only while the offset is negative; otherwise, or
            // when it is NaN, the alpha is a fixed 0.5. So -0.4 gives 0.3 and 0.3 gives 0.5.
            boolean z = floatValue < 0.0f;
            Float f5 = max;
            Float alpha = null;
            if (!Float.isNaN(f5.floatValue()) && z) {
                alpha = f5;
            }
            float f4 = alpha != null ? alpha.floatValue() : 0.5f;
            this.activity.updateStatusBar(false);
            UiUtils.setStatusBarColor(this.activity, UiUtils.colorWithAlpha(SemanticColors.INSTANCE.getOverlayColor(), f4));
        }
        return Unit.INSTANCE;
    }
}
