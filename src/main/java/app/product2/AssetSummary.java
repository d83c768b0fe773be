/*
 * Serializable summary of assets: a total, a last-update string, a list of allocation items and
 * optional breakdown info. A second constructor takes a bit mask: bit 1 replaces the total with an
 * empty string and bit 2 replaces the date with an empty string. Allocations and breakdown are
 * stored as passed in both forms.
 */
package app.product2;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.List;

public final class AssetSummary implements Serializable {
    public final List<AllocationItem> allocations;
    public final BreakdownInfo breakdown;
    public final String lastUpdate;
    public final String totalAsset;

    // Defaults chosen by the bit mask replace the passed total and date; otherwise the passed values are used.
    public AssetSummary(String str, String str2, List list, BreakdownInfo breakdownInfo, int i) {
        String lastUpdate = "";
        String totalAsset;
        // Example: mask 15, used for the starting overview state, has bits 1 and 2 set, so a null
        // total and a null date both become empty strings.
        if ((i & 1) != 0) {
            totalAsset = "";
        } else {
            totalAsset = str;
        }
        if ((i & 2) == 0) {
            lastUpdate = str2;
        }
        // These checks come after the defaulting, so a null that was masked out passes, while a
        // null passed without its bit set throws here.
        Intrinsics.checkNotNullParameter(totalAsset, "totalAsset");
        Intrinsics.checkNotNullParameter(lastUpdate, "lastUpdate");
        this.totalAsset = totalAsset;
        this.lastUpdate = lastUpdate;
        // This form keeps the passed allocations and breakdown.
        this.allocations = list;
        this.breakdown = breakdownInfo;
    }

    public AssetSummary(String totalAsset, String lastUpdate, List<AllocationItem> allocations, BreakdownInfo breakdown) {
        // Only the total is null-checked in this constructor; lastUpdate, allocations and
        // breakdown are taken as given.
        Intrinsics.checkNotNullParameter(totalAsset, "totalAsset");
        this.totalAsset = totalAsset;
        this.lastUpdate = lastUpdate;
        this.allocations = allocations;
        this.breakdown = breakdown;
    }

    public static final class AllocationItem implements Serializable {
        public final String percentageText;
        public final int percent;
        public final String name;

        /**
         * The display text and the name must not be null; percent is a separate int and is not
         * checked against the text.
         */
        public AllocationItem(String percentText, int percent, String name) {
            Intrinsics.checkNotNullParameter(percentText, "percentageText");
            Intrinsics.checkNotNullParameter(name, "name");
            this.percentageText = percentText;
            this.percent = percent;
            this.name = name;
        }
    }

    public static final class BreakdownInfo implements Serializable {
        public final boolean isPositive;
        public final String label;
        public final List<String> items;

        /**
         * No argument is null-checked, so label and items may be null.
         */
        public BreakdownInfo(boolean isPositive, String label, List<String> items) {
            this.isPositive = isPositive;
            this.label = label;
            this.items = items;
        }
    }
}
