/*
 * Card container whose constructor styles the inherited MaterialCardView with the default corner
 * radius, the default elevation and a background color taken from the semantic palette. Radius
 * supplies corner values through the RadiusProvider contract. Elevation supplies an elevation with
 * no stroke through the CardStyle contract, and ElevationSpec delegates the elevated check to a
 * shared helper.
 */
package app.card2;

import android.content.Context;

import app.card.CardContainer;
import kotlin.jvm.internal.DefaultConstructorMarker;
import app.theme.SemanticColors;
import app.theme.SpacingTokens;
import com.google.android.material.card.MaterialCardView;
import app.util.DpUtils;

public class RoundedCard extends CardContainer {

    /**
     * The corner radius applied by the constructor, built from DpUtils.dp(4).
     */
    public static final Radius defaultRadius = Radius.RADIUS_4;

    public RoundedCard(android.content.Context context) {
        super(context);

        MaterialCardView card = this.card;
        card.setRadius(defaultRadius.value);
        // Reading DEFAULT_ELEVATION runs Elevation's static initializer first, which builds that
        // value from SpacingTokens.spacing2.
        ElevationSpec.Elevation elevation = ElevationSpec.Elevation.DEFAULT_ELEVATION;
        card.setCardElevation(elevation.getElevation());
        card.setCardBackgroundColor(SemanticColors.primaryTextColor.getColor());
    }

    public enum Radius implements CardContainer.RadiusProvider {
        RADIUS_0(0f), RADIUS_4(DpUtils.dp(4));

        public final float value;

        Radius(float value) {
            this.value = value;
        }

        @Override
        public float getValue() {
            return value;
        }
    }

    public static abstract class ElevationSpec implements CardContainer.CardStyle {

        @Override
        public boolean isElevated() {
            return CardContainer.CardStyle.CardStyleHelper.hasElevation(this);
        }

        /**
         * The marker argument is ignored, and Elevation passes null for it.
         */
        public ElevationSpec(DefaultConstructorMarker marker) {

        }

        public static final class Elevation extends ElevationSpec {
            public final float elevation;

            public static final Elevation NULL_ELEVATION;
            public static final Elevation DEFAULT_ELEVATION;

            @Override
            public float getElevation() {
                return elevation;
            }

            public Elevation(float elevation) {
                super(null);
                this.elevation = elevation;
            }

            /**
             * Elevation draws no stroke: both the stroke color and the stroke width are 0.
             */
            @Override
            public int getStrokeColor() {
                return 0;
            }

            @Override
            public int getStrokeWidth() {
                return 0;
            }

            static {
                NULL_ELEVATION = null;
                // The default card elevation equals the spacing2 token, so it follows any change
                // to that token.
                DEFAULT_ELEVATION = new Elevation(SpacingTokens.spacing2);
                float spacing4 = SpacingTokens.spacing4;
            }
        }
    }
}
