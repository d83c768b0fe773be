/*
 * Serializable holder for one fund's display data: id, names, icon URL, return figures, a return
 * label and tags. The constructor rejects null for the name, type name, icon URL, return label and
 * type arguments before storing the fields.
 */
package app.model;

import java.io.Serializable;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class FundInfo implements Serializable {
    public long fundId;
    public String fundName;
    public String fundTypeName;
    public String iconUrl;
    public double returnRate;
    public double returnValue;
    public String returnLabel;
    public List<String> tags;

    public FundInfo(long fundId, String fundName, String fundTypeName, String iconUrl,
                    double returnRate, double returnValue, String returnLabel,
                    String type, List<String> tags) {
        Intrinsics.checkNotNullParameter(fundName, "fundName");
        Intrinsics.checkNotNullParameter(fundTypeName, "fundTypeName");
        Intrinsics.checkNotNullParameter(iconUrl, "iconUrl");
        Intrinsics.checkNotNullParameter(returnLabel, "returnLabel");
        Intrinsics.checkNotNullParameter(type, "type");
        this.fundId = fundId;
        this.fundName = fundName;
        this.fundTypeName = fundTypeName;
        this.iconUrl = iconUrl;
        this.returnRate = returnRate;
        this.returnValue = returnValue;
        this.returnLabel = returnLabel;
        // tags is not checked, so it may be null, and the passed list reference is stored as is.
        this.tags = tags;
    }
}
