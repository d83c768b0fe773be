/*
 * Holds the values of one fund offered in the product switch list, which ProductItemBuilder reads
 * field by field.
 */
package app.nornevo;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ProductSwitchItem {
    public final long fundId;
    public final String fundName;
    public final int fundRank;
    public final String fundTypeName;
    /**
     * Not final, because it is the one field whose value can change after construction.
     */
    public boolean highlighted;
    public final String iconUrl;
    public final String navValue;
    public final String returnLabel;
    public final String returnValue;
    public final List<String> tags;

    /**
     * The empty item has id 0, rank 0, empty strings, no highlight and an empty tag list.
     */
    public ProductSwitchItem() {
        this(0L, "", "", "", "", "", "", 0, "", false, CollectionsKt.emptyList());
    }

    /**
     * The ninth argument, type, is taken but not kept in any field.
     */
    public ProductSwitchItem(long fundId, String fundName, String fundTypeName, String iconUrl, String navValue, String returnValue, String returnLabel, int fundRank, String type, boolean highlighted, List<String> tags) {
        this.fundId = fundId;
        this.fundName = fundName;
        this.fundTypeName = fundTypeName;
        this.iconUrl = iconUrl;
        this.navValue = navValue;
        this.returnValue = returnValue;
        this.returnLabel = returnLabel;
        this.fundRank = fundRank;
        this.highlighted = highlighted;
        this.tags = tags;
    }
}
