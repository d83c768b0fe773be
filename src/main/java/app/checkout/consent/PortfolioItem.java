/*
 * Immutable, serializable holder for one portfolio entry, with every field kept as display text
 * rather than as a number or date.
 */
package app.checkout.consent;

import java.io.Serializable;

public final class PortfolioItem implements Serializable {
    public final String estimatedValue;
    public final String image;
    public final String name;
    public final String nabDate;
    public final String nabValue;
    public final String totalAmount;
    public final String type;

    /**
     * The arguments come in the order name, type, nabDate, nabValue, estimatedValue, totalAmount,
     * image, which differs from the field order above, so callers must follow this order. Each
     * argument is checked, and a null throws before any field is set.
     */
    public PortfolioItem(String name2, String type2, String nabDate2, String nabValue2, String estimatedValue2, String totalAmount2, String image2) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name2, "name");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(type2, "type");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(nabDate2, "nabDate");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(nabValue2, "nabValue");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(estimatedValue2, "estimatedValue");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(totalAmount2, "totalAmount");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(image2, "image");
        this.name = name2;
        this.type = type2;
        this.nabDate = nabDate2;
        this.nabValue = nabValue2;
        this.estimatedValue = estimatedValue2;
        this.totalAmount = totalAmount2;
        this.image = image2;
    }
}
