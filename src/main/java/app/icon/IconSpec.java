/*
 * Holds up to four drawables, one for each side of a label, fixed at construction. The second
 * constructor clears the sides chosen by a bit mask and then delegates to the first.
 */
package app.icon;

import app.drawable.DrawableWrapper;

/**
 * The icons around a label, as compound drawables: start, top, end and bottom; any may be null.
 */
public final class IconSpec {
    public final DrawableWrapper startIcon;
    public final DrawableWrapper topIcon;
    public final DrawableWrapper endIcon;
    public final DrawableWrapper bottomIcon;

    public IconSpec(DrawableWrapper startIcon, DrawableWrapper topIcon, DrawableWrapper endIcon, DrawableWrapper bottomIcon) {
        this.startIcon = startIcon;
        this.topIcon = topIcon;
        this.endIcon = endIcon;
        this.bottomIcon = bottomIcon;
    }

    /**
     * Mask bits 1, 2, 4 and 8 leave the start, top, end and bottom icon out.
     */
    public IconSpec(DrawableWrapper startIcon, DrawableWrapper topIcon, DrawableWrapper endIcon, DrawableWrapper bottomIcon, int defaultsMask) {
        // Each bit is tested on its own. With mask 5 (bits 1 and 4), the start and end icons
        // become null and top and bottom are kept. Mask 0 keeps all four.
        this((defaultsMask & 1) != 0 ? null : startIcon, (defaultsMask & 2) != 0 ? null : topIcon,
                (defaultsMask & 4) != 0 ? null : endIcon, (defaultsMask & 8) != 0 ? null : bottomIcon);
    }
}
