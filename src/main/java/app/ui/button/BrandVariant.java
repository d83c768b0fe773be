/*
 * Single-value color scheme for FAB buttons, built from ActionKeys colors as three triples held by
 * the BRAND constant.
 */
package app.ui.button;

import app.sticky.ActionKeys;
import fab.FabButton;
import app.component.ColorTriple;

public enum BrandVariant implements FabButton.FabColorScheme {
    BRAND {
        // Returned by getBackgroundColors. The getters hand out these same shared objects on every
        // call.
        public final ColorTriple enabledColors = new ColorTriple(ActionKeys.colorPrimaryLight, ActionKeys.colorLinkNormal, ActionKeys.colorLinkPressed);
        public final ColorTriple disabledColors = new ColorTriple(ActionKeys.colorNeutralPressed, ActionKeys.colorNeutralPressed, ActionKeys.colorNeutralPressed);
        // Returned by getIconColor; all three triples are created once when the enum loads and are
        // shared by every caller.
        public final ColorTriple iconColors = new ColorTriple(ActionKeys.colorPrimary, ActionKeys.colorIcon, ActionKeys.colorIcon);

        @Override
        public ColorTriple getTextColors() {
            return disabledColors;
        }

        @Override
        public ColorTriple getBackgroundColors() {
            return enabledColors;
        }

        @Override
        public ColorTriple getIconColor() {
            return iconColors;
        }
    },
}
