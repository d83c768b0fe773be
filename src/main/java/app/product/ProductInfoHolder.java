/*
 * Mutable holder for a product's title, description and icon, plus an integer type. The type
 * chosen at construction decides which fields must be non-null: type 1 requires a title and a
 * description and accepts a null icon, while every other type also requires the icon. The
 * four-argument constructor always builds a type 1 holder.
 */
package app.product;

import kotlin.jvm.internal.Intrinsics;

public final class ProductInfoHolder {
    public String description;
    public String title;
    public String icon;
    /**
     * Set first by the main constructor; getTitle branches on it but returns title in every case.
     */
    public int type;

    /**
     * For example, mask 2 or 3 gives an empty description, while mask 0 or 1 keeps the given one;
     * it delegates with a null icon and type 1, which accepts a null icon.
     */
    public ProductInfoHolder(String text, String description, String icon, int mask) {
        // bit 2 of the mask selects the default (empty) description
        this(text, (mask & 2) != 0 ? "" : description, null, 1, null);
    }

    public final String getTitle() {
        switch (this.type) {
            case 0: {
                return this.title;
            }
            case 1: {
                return this.title;
            }
            default: {
                return this.title;
            }
        }
    }

    /**
     * Only type is assigned before the checks, so a failing check leaves title, description and
     * icon null.
     */
    public ProductInfoHolder(String text, String description, String icon, int type, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this.type = type;
        switch (type) {
            case 1: {
                Intrinsics.checkNotNullParameter(text, "title");
                Intrinsics.checkNotNullParameter(description, "description");
                this.title = text;
                this.description = description;
                this.icon = icon;
                break;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(text, "title");
                Intrinsics.checkNotNullParameter(description, "desc");
                Intrinsics.checkNotNullParameter(icon, "icon");
                this.title = text;
                this.description = description;
                this.icon = icon;
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(text, "title");
                Intrinsics.checkNotNullParameter(description, "desc");
                Intrinsics.checkNotNullParameter(icon, "icon");
                this.title = text;
                this.description = description;
                this.icon = icon;
                break;
            }
        }
    }

    /**
     * Unlike the constructor, this setter stores null without a check.
     */
    public void setTitle(String title) {
        this.title = title;
    }
}
