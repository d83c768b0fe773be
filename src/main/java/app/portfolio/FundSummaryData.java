/*
 * Immutable holder of six display strings for a fund summary, each kept exactly as passed in.
 */
package app.portfolio;

public final class FundSummaryData {

    public final String type;
    public final String typeText;
    public final String productCount;
    public final String growth;
    public final String amount;
    public final String growthLabelColor;

    public FundSummaryData(String type, String typeText, String productCount, String growth, String amount, String growthLabelColor) {
        super();
        this.type = type;
        this.typeText = typeText;
        this.productCount = productCount;
        this.growth = growth;
        this.amount = amount;
        this.growthLabelColor = growthLabelColor;
    }

    /**
     * The no-argument form fills every field with an empty string, so no field is null after it.
     */
    public FundSummaryData() {
        this("", "", "", "", "", "");
    }

}
