/*
 * Styles the badge label as a pill with a fixed 18 dp height, a 2 dp white outline and caption
 * typography, and gives the view an id and a binding tag.
 */
package app.badge;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.ViewGroup;

import app.theme.ColorTokens;
import app.theme.RadiusTokens;
import app.theme.TextStyle;
import app.util.AppUtils;

import com.quadenex.android.R;

import app.component.TypographyApplier;

import app.util.DpUtils;

import androidx.appcompat.widget.AppCompatTextView;

public final class GeneralBadgeView extends BadgeBase {
    public GeneralBadgeView(Context context) {
        super(context);
        setId2(R.id.badgeGeneralRegularAV);
        AppUtils.setBindingTag(this, "badgeGeneral");
        int size = DpUtils.toPx(18);
        int horizontalPadding = DpUtils.toPx(6);
        int cornerRadius = (int) RadiusTokens.radiusCircle;
        int strokeWidth = DpUtils.toPx(2);
        int strokeColor = ColorTokens.systemWhite;
        AppCompatTextView textView = this.label;
        textView.setPadding(horizontalPadding, 0, horizontalPadding, 0);
        // Both the View minimum width and the TextView minimum width are raised to the height, so
        // a one-character badge is at least as wide as it is tall. The check skips both calls when
        // the value is already set.
        if (textView.getMinimumWidth() != size) {
            textView.setMinimumWidth(size);
            textView.setMinWidth(size);
        }
        // Width wraps the content (-2), while the height is fixed to size.
        textView.setLayoutParams(new ViewGroup.MarginLayoutParams(-2, size));
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setCornerRadius(cornerRadius);
        if (strokeWidth > 0) {
            gradientDrawable.setStroke(strokeWidth, strokeColor);
        }
        textView.setBackground(gradientDrawable);
        TypographyApplier.applyTypography(textView, TextStyle.caption10Medium);
    }
}
