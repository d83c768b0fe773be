/*
 * Immutable holder for a product section header, made of a left icon, title, text and deep link,
 * together with its list of product items.
 */
package app.banner;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ProductSection {
    public final String deepLink;
    public final String leftIcon;
    public final List<ProductItem> productItem;
    public final String text;
    public final String title;

    /**
     * Default instance with empty strings and the shared empty Kotlin list.
     */
    public ProductSection() {
        this("", "", "", "", EmptyList.INSTANCE);
    }

    /**
     * Every argument is null-checked; the item list is kept by reference, so later changes to a
     * mutable list passed in show through here.
     */
    public ProductSection(String leftIcon, String title, String text, String deepLink, List<ProductItem> productItem) {
        Intrinsics.checkNotNullParameter(leftIcon, "leftIcon");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(deepLink, "deepLink");
        Intrinsics.checkNotNullParameter(productItem, "productItem");
        this.leftIcon = leftIcon;
        this.title = title;
        this.text = text;
        this.deepLink = deepLink;
        this.productItem = productItem;
    }
}
