/*
 * Card container preset to a 12dp corner radius, 2dp elevation and a fixed background colour. It
 * also defines three radius choices and two card styles: an elevated style with no stroke, and a
 * flat style with a 1dp stroke and no elevation. Whether a style counts as elevated is decided by
 * a shared helper that receives the style.
 */
package app.ui.card;

import android.content.Context;

import app.card.CardContainer;
import app.sticky.ActionKeys;
import app.util.DpUtils;

public final class RoundedCardView extends CardContainer {

    /**
     * Each radius is converted from dp to pixels once, when the enum is first loaded; RADIUS_0 is
     * already zero and needs no conversion.
     */
    public static enum CardRadius implements CardContainer.RadiusProvider {
        RADIUS_0(0.0f),
        RADIUS_4(DpUtils.dpToPx(4)),
        RADIUS_12(DpUtils.dpToPx(12));

        public final float radius;

        private CardRadius(float f) {
            this.radius = f;
        }

        @Override
        public float getValue() {
            return this.radius;
        }
    }

    public abstract static class CardStyle implements CardContainer.CardStyle {

        public CardStyle(kotlin.jvm.internal.DefaultConstructorMarker marker) {
        }

        public static final class ElevatedCardStyle extends CardStyle {
            public static final ElevatedCardKey markerKey = new ElevatedCardKey(null);
            /**
             * The default style fixes the elevation at 2dp converted to pixels, which is the value
             * the card constructor applies.
             */
            public static final ElevatedCardStyle defaultStyle = new ElevatedCardStyle(DpUtils.dpToPx(2));
            public final float elevation;

            public static final class ElevatedCardKey {
                public ElevatedCardKey(kotlin.jvm.internal.DefaultConstructorMarker marker) {
                }
            }

            public ElevatedCardStyle(float elevation) {
                super(null);
                this.elevation = elevation;
            }

            /**
             * Elevated cards draw no stroke: both stroke colour and stroke width are 0.
             */
            @Override
            public int getStrokeColor() {
                return 0;
            }

            @Override
            public int getStrokeWidth() {
                return 0;
            }

            @Override
            public float getElevation() {
                return this.elevation;
            }
        }

        public static final class FlatCardStyle extends CardStyle {
            public static final FlatCardStyle instance = new FlatCardStyle();

            public FlatCardStyle() {
                super(null);
            }

            @Override
            public float getElevation() {
                return 0.0f;
            }

            @Override
            public int getStrokeColor() {
                return ActionKeys.strokeColor;
            }

            /**
             * Unlike the elevated style, the flat style marks its edge with a 1dp stroke converted
             * to pixels.
             */
            @Override
            public int getStrokeWidth() {
                return DpUtils.dpToPx(1);
            }
        }

        /**
         * The decision is handed to CardStyleHelper with this style as its input.
         */
        @Override
        public boolean isElevated() {
            return CardContainer.CardStyle.CardStyleHelper.hasElevation(this);
        }
    }

    public RoundedCardView(Context context) {
        super(context);

        // card is the inherited MaterialCardView, and the three setters below fix its radius,
        // elevation and background colour at construction.
        com.google.android.material.card.MaterialCardView card = this.card;
        // This reads the enum's stored pixel value directly; getValue returns the same field.
        card.setRadius(CardRadius.RADIUS_12.radius);
        card.setCardElevation(CardStyle.ElevatedCardStyle.defaultStyle.elevation);
        card.setCardBackgroundColor(ActionKeys.cardBackgroundColor);
    }
}
