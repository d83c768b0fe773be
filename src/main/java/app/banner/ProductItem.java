/*
 * Immutable holder for one product card's texts, image reference, return figures and numeric id,
 * as read by the card configuration and click actions.
 */
package app.banner;

import kotlin.jvm.internal.Intrinsics;

public final class ProductItem {
    public final String productImage;
    public final String productName;
    public final String productType;
    /**
     * Key looked up in ProfitLossColors.secondaryTextColors to pick the colour of the return
     * value; a key with no entry falls back to ActionKeys.DEFAULT_COLOR.
     */
    public final String returnColorType;
    public final String returnLabel;
    public final String returnValue;
    /**
     * Passed as the id to the product router, and as decimal text to the detail screen.
     */
    public final long productId;

    /**
     * Default instance in which every string is empty and the id is 0.
     */
    public ProductItem() {
        this("", "", "", "", "", "", 0L);
    }

    /**
     * All six strings are null-checked and a null throws; the id has no range check, so 0 and
     * negative values are kept as given.
     */
    public ProductItem(String productName, String productType, String productImage, String returnLabel, String returnValue, String returnColorType, long j) {
        Intrinsics.checkNotNullParameter(productName, "productName");
        Intrinsics.checkNotNullParameter(productType, "productType");
        Intrinsics.checkNotNullParameter(productImage, "productImage");
        Intrinsics.checkNotNullParameter(returnLabel, "returnLabel");
        Intrinsics.checkNotNullParameter(returnValue, "returnValue");
        Intrinsics.checkNotNullParameter(returnColorType, "returnColorType");
        this.productName = productName;
        this.productType = productType;
        this.productImage = productImage;
        this.returnLabel = returnLabel;
        this.returnValue = returnValue;
        this.returnColorType = returnColorType;
        this.productId = j;
    }
}
