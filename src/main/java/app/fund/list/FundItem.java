/*
 * A plain mutable record for one fund row. It holds an id, display strings for the name, type,
 * icon, NAV and return, a rank, a list of tags and the underlying product object. The full
 * constructor rejects null for every reference argument. The no-argument constructor fills in
 * empty strings, zero, an empty tag list and a fresh product.
 */
package app.fund.list;

import com.quadenex.android.lib.tungku.data.BmoneyProduct;
import kotlin.collections.EmptyList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class FundItem {
    public long productId;
    public String fundName;
    public String fundTypeName;
    public String iconUrl;
    public String navValue;
    public String returnValue;
    public String returnLabel;
    public int rank;
    public List<String> tags;
    public BmoneyProduct product;

    public FundItem() {
        // These defaults pass every null check in the full constructor, so a blank item can always
        // be built without throwing.
        this(0L, "", "", "", "", "", "", 0, "", EmptyList.INSTANCE, new BmoneyProduct());
    }

    /**
     * Several neighboring arguments are all Strings, so swapping two of them still compiles; the
     * order has to follow the parameter list exactly.
     */
    public FundItem(long productId, String fundName, String fundTypeName, String iconUrl, String navValue, String returnValue, String returnLabel, int rank, String type, List<String> tags, BmoneyProduct bmoneyProduct) {
        Intrinsics.checkNotNullParameter(fundName, "fundName");
        Intrinsics.checkNotNullParameter(fundTypeName, "fundTypeName");
        Intrinsics.checkNotNullParameter(iconUrl, "iconUrl");
        Intrinsics.checkNotNullParameter(navValue, "navValue");
        Intrinsics.checkNotNullParameter(returnValue, "returnValue");
        Intrinsics.checkNotNullParameter(returnLabel, "returnLabel");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(tags, "tags");
        Intrinsics.checkNotNullParameter(bmoneyProduct, "bmoneyProduct");
        this.productId = productId;
        this.fundName = fundName;
        this.fundTypeName = fundTypeName;
        this.iconUrl = iconUrl;
        this.navValue = navValue;
        this.returnValue = returnValue;
        this.returnLabel = returnLabel;
        this.rank = rank;
        this.tags = tags;
        this.product = bmoneyProduct;
    }
}
