/*
 * Mutable row model for the last_search_product table, written and read by
 * LastSearchProductDaoImpl. The main constructor rejects null text fields; the mask constructor
 * swaps in defaults for the masked arguments.
 */
package app.storage.cache;

import kotlin.jvm.internal.Intrinsics;

public final class LastSearchProduct {
    public long id;

    public String productName;

    public String productType;

    public String iconUrl;

    public long createdAt;

    public LastSearchProduct() {
        // Mask 31 sets bits 1, 2, 4, 8 and 16, so every field takes its default: id 0, empty
        // strings, createdAt 0.
        this(0L, null, null, null, 0L, 31);
    }

    public LastSearchProduct(long id, String productName, String productType, String iconUrl, long createdAt) {
        Intrinsics.checkNotNullParameter(productName, "productName");
        Intrinsics.checkNotNullParameter(productType, "productType");
        Intrinsics.checkNotNullParameter(iconUrl, "iconUrl");
        this.id = id;
        this.productName = productName;
        this.productType = productType;
        this.iconUrl = iconUrl;
        this.createdAt = createdAt;
    }

    public LastSearchProduct(long j, String str, String str2, String str3, long j2, int i) {
        // Each set bit replaces its argument; for example, mask 8 keeps the given id, name, type
        // and createdAt and sets iconUrl to an empty string.
        this((i & 1) != 0 ? 0L : j,
                (i & 2) != 0 ? "" : str,
                (i & 4) != 0 ? "" : str2,
                (i & 8) == 0 ? str3 : "",
                (i & 16) == 0 ? j2 : 0L);
    }
}
