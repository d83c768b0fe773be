/*
 * Wraps a MaterialCardView as a component's view and restyles it from a CardStyle and a
 * RadiusProvider given by the caller; either apply method can be called again to restyle the same
 * card.
 */
package app.card;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.card.MaterialCardView;
import app.ui.ContainerComponent;

public class CardContainer extends ContainerComponent {
    public final MaterialCardView card;

    public CardContainer(Context context) {
        MaterialCardView cardView = new MaterialCardView(context);
        cardView.setUseCompatPadding(false);
        cardView.setPreventCornerOverlap(true);
        // -1 is opaque white in ARGB.
        cardView.setCardBackgroundColor(-1);
        cardView.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        this.card = cardView;
    }

    @Override
    public View getView() {
        return this.card;
    }

    /**
     * Elevation and stroke color exclude each other: an elevated style with elevation 4 gives card
     * elevation 4 and stroke color 0 (transparent), while a flat one gives elevation 0 and the
     * style's stroke color.
     */
    public final void applyStyle(CardStyle style) {
        MaterialCardView card = this.card;
        int strokeColor;
        // an elevated card draws no stroke color
        if (style.isElevated()) {
            card.setCardElevation(style.getElevation());
            strokeColor = 0;
        } else {
            card.setCardElevation(0.0f);
            strokeColor = style.getStrokeColor();
        }
        card.setStrokeColor(strokeColor);
        // Stroke width comes from the style either way and is only set when it differs from the
        // card's current width.
        if (card.getStrokeWidth() != style.getStrokeWidth()) {
            card.setStrokeWidth(style.getStrokeWidth());
        }
    }

    public final void applyRadius(RadiusProvider radius) {
        this.card.setRadius(radius.getValue());
    }

    public interface RadiusProvider {
        float getValue();
    }

    public interface CardStyle {
        int getStrokeColor();

        boolean isElevated();

        int getStrokeWidth();

        float getElevation();

        public final class CardStyleHelper {
            public static boolean hasElevation(CardStyle style) {
                return style.getElevation() > 0.0f;
            }
        }
    }
}
