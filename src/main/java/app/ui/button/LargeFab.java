/*
 * Configures a FAB at construction: a 44dp minimum container width, a 24dp icon, caption
 * typography, bottom gravity when the container sits in a CoordinatorLayout, and zero spacing.
 * Existing layout params are adjusted in place and only created when absent, so a container that
 * is already laid out keeps its other settings. Its state comes from BrandStyle, which gives the
 * BRAND colors and no label.
 */
package app.ui.button;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.theme.TextStyle;
import app.ui.Spacing;
import com.quadenex.android.R;
import fab.FabButton;
import app.util.DpUtils;
import app.component.TypographyApplier;

public final class LargeFab extends FabButton {

    public LargeFab(Context context) {
        super(context);
        setViewId(R.id.fabLargeAV);

        // Both sizes are pixel values, so every later comparison and LayoutParams write uses
        // pixels.
        int fabSize = DpUtils.dpToPx(44);
        int iconSize = DpUtils.dpToPx(24);
        TypographyApplier.applyTypography(labelView, TextStyle.caption12Medium);

        // Resize the icon in place when params exist; otherwise install fresh margin params of the
        // same size, since a null LayoutParams cannot be edited.
        ViewGroup.LayoutParams params = iconView.getLayoutParams();
        if (params != null) {
            params.height = iconSize;
            params.width = iconSize;
        }

        if (params == null) {
            iconView.setLayoutParams(new ViewGroup.MarginLayoutParams(iconSize, iconSize));
        }

        if (container.getMinimumWidth() != fabSize) {
            container.setMinimumWidth(fabSize);
            // The container's declared type is unrelated to these views, so its runtime type is checked
            if ((Object) container instanceof TextView) {
                ((TextView) (Object) container).setMinWidth(fabSize);
            } else if ((Object) container instanceof ConstraintLayout) {
                ((ConstraintLayout) (Object) container).setMinWidth(fabSize);
            }
        }

        ViewGroup.LayoutParams containerParams = container.getLayoutParams();
        if (containerParams != null) {
            // Anchor to the bottom when hosted in a CoordinatorLayout
            CoordinatorLayout.LayoutParams coordinatorLayoutParams = null;
            if (containerParams instanceof CoordinatorLayout.LayoutParams) {
                coordinatorLayoutParams = (CoordinatorLayout.LayoutParams) containerParams;
            }

            if (coordinatorLayoutParams != null) {
                coordinatorLayoutParams.gravity = Gravity.BOTTOM;
            }
        }

        // With no params at all, new CoordinatorLayout params set a 44dp fixed height,
        // wrap-content width and bottom gravity in one step.
        if (containerParams == null) {
            CoordinatorLayout.LayoutParams params1 = new CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, fabSize);
            params1.gravity = Gravity.BOTTOM;
            container.setLayoutParams(params1);
        }

        updateSpacing(Spacing.x0, Spacing.x0);
    }

    @Override
    public Object createState() {
        return new BrandStyle();
    }
}
