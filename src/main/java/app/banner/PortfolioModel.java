/*
 * Holds a portfolio screen's two loadable parts, summary and growth, each as a DataState with a
 * getter and a setter, plus the plain value types the section builder reads. SummaryData feeds
 * InvestmentSectionBuilder.addProfileItem; GrowthData with its RowData list feeds
 * addGrowthSection. Fields marked NotNull are checked in the constructors, which throw on null;
 * Nullable fields are stored as given.
 */
package app.banner;

import app.state.DataState;
import app.state.GeneralPortfoliosSnapshot;
import app.state.PortfoliosSnapshot;
import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public interface PortfolioModel {
    public abstract DataState<GeneralPortfoliosSnapshot> getSummary();

    public abstract DataState<PortfoliosSnapshot> getGrowth();

    public abstract void setSummary(DataState<GeneralPortfoliosSnapshot> state);

    public abstract void setGrowth(DataState<PortfoliosSnapshot> state);

    /**
     * Growth section data: headline texts, the total growth and its percentage, the rows listed
     * under the total, and a trend type.
     */
    final class GrowthData {

        @org.jetbrains.annotations.Nullable
        public final String title;

        @org.jetbrains.annotations.Nullable
        public final String subtitle;

        @org.jetbrains.annotations.Nullable
        public final String note;

        @org.jetbrains.annotations.NotNull
        public final String totalGrowth;

        @org.jetbrains.annotations.NotNull
        public final String totalGrowthPercentage;

        @org.jetbrains.annotations.Nullable
        public final List<RowData> rows;

        @org.jetbrains.annotations.NotNull
        public final String type;

        // Kotlin default-argument form: set bits in mask select default values
        public GrowthData(String title, String subtitle, String note, String totalGrowth, String totalGrowthPercentage,
                List rows, String type, int mask) {
            String resolvedType = null;
            // Bits: 0x1 title, 0x2 subtitle, 0x4 note, 0x8 totalGrowth, 0x10
            // totalGrowthPercentage, 0x20 rows, 0x40 type. Example: mask 0x24 replaces note with
            // "" and rows with an empty list and keeps the other arguments.
            if ((mask & 1) != 0) {
                title = null;
            }
            if ((mask & 2) != 0) {
                subtitle = null;
            }
            if ((mask & 4) != 0) {
                note = "";
            }
            if ((mask & 8) != 0) {
                totalGrowth = "";
            }
            if ((mask & 0x10) != 0) {
                totalGrowthPercentage = "";
            }
            if ((mask & 0x20) != 0) {
                rows = EmptyList.INSTANCE;
            }
            if ((mask & 0x40) != 0) {
                resolvedType = "Neutral";
            }
            // The checks run after defaults are applied, so a defaulted totalGrowth or percentage
            // is the empty string and passes.
            Intrinsics.checkNotNullParameter(totalGrowth, "totalGrowth");
            Intrinsics.checkNotNullParameter(totalGrowthPercentage, "totalGrowthPercentage");
            Intrinsics.checkNotNullParameter(resolvedType, "type");
            this.title = title;
            this.subtitle = subtitle;
            this.note = note;
            this.totalGrowth = totalGrowth;
            this.totalGrowthPercentage = totalGrowthPercentage;
            this.rows = rows;
            this.type = resolvedType;
        }
    }


    /**
     * One row under the growth total, read by the row binder in addGrowthSection.
     */
    final class RowData {

        @org.jetbrains.annotations.NotNull
        public final String type;

        @org.jetbrains.annotations.NotNull
        public final String currentValue;

        @org.jetbrains.annotations.NotNull
        public final String growthValueAndPercentage;

        @org.jetbrains.annotations.NotNull
        public final String iconUrl;

        /**
         * When true, the row's item view has its action enabled.
         */
        public final boolean highlight;

        @org.jetbrains.annotations.NotNull
        public final String title;

        /**
         * Default row: type "Neutral", empty texts and icon URL, not highlighted.
         */
        public RowData() {
            this("Neutral", "", "", "", false, "");
        }

        /**
         * Every string argument must be non-null; each is checked before any field is set.
         */
        public RowData(String type, String currentValue, String growthValueAndPercentage, String iconUrl,
                boolean highlight, String title) {
            Intrinsics.checkNotNullParameter(type, "type");
            Intrinsics.checkNotNullParameter(currentValue, "currentValue");
            Intrinsics.checkNotNullParameter(growthValueAndPercentage, "growthValueAndPercentage");
            Intrinsics.checkNotNullParameter(iconUrl, "iconUrl");
            Intrinsics.checkNotNullParameter(title, "title");
            this.type = type;
            this.currentValue = currentValue;
            this.growthValueAndPercentage = growthValueAndPercentage;
            this.iconUrl = iconUrl;
            this.highlight = highlight;
            this.title = title;
        }
    }


    /**
     * Summary texts for the profile item; extra is Nullable here, but addProfileItem needs it
     * non-null when binding.
     */
    final class SummaryData {

        @org.jetbrains.annotations.Nullable
        public final String title;

        @org.jetbrains.annotations.Nullable
        public final String subtitle;

        @org.jetbrains.annotations.NotNull
        public final String profitValue;

        @org.jetbrains.annotations.NotNull
        public final String returnValue;

        @org.jetbrains.annotations.Nullable
        public final String extra;

        public SummaryData(String title, String subtitle, String profitValue, String returnValue, String extra) {
            Intrinsics.checkNotNullParameter(profitValue, "profitValue");
            Intrinsics.checkNotNullParameter(returnValue, "returnValue");
            this.title = title;
            this.subtitle = subtitle;
            this.profitValue = profitValue;
            this.returnValue = returnValue;
            this.extra = extra;
        }
    }
}
