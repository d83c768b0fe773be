/*
 * Immutable holder for an image item's settings: a title, five icon resources, the bullet strings,
 * and width, height and padding as floats. BulletListBuilder reads only the bullets. The
 * constructor assigns fields in argument order with no checks, so null values pass through.
 */
package welrono;

import app.icon.IconResource;
import java.util.List;

public final class ImageItemConfig {
    public final List<String> bullets;
    public final float height;
    public final IconResource iconFive;
    public final IconResource iconFour;
    public final IconResource iconOne;
    public final IconResource iconThree;
    public final IconResource iconTwo;
    public final float padding;
    public final String title;
    public final float width;

    public ImageItemConfig(String str, IconResource iconResource, IconResource iconResource2, IconResource iconResource3, IconResource iconResource4, IconResource iconResource5, List<String> list, float f, float f2, float f3) {
        this.title = str;
        this.iconOne = iconResource;
        this.iconTwo = iconResource2;
        this.iconThree = iconResource3;
        this.iconFour = iconResource4;
        this.iconFive = iconResource5;
        this.bullets = list;
        this.width = f;
        this.height = f2;
        this.padding = f3;
    }
}
