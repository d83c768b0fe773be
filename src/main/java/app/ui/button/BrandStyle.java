/*
 * FAB state that applies the BRAND color scheme and supplies no label text.
 */
package app.ui.button;

import fab.FabButton;

public final class BrandStyle extends FabButton.FabState {
    public BrandStyle() {
        colors = BrandVariant.BRAND;
    }

    @Override
    public String getLabel() {
        return null;
    }
}
