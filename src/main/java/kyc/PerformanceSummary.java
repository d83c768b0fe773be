/*
 * Six display strings, final and set once, with no formatting or logic here.
 */
package kyc;

/**
 * The figures above a product's performance chart, formatted for display: the return of the
 * selected period (its label, value and profit/loss colour key), the product type, the risk key
 * and the total assets under management.
 */
public final class PerformanceSummary {
    public final String label;
    public final String value;
    public final String colorKey;
    public final String productType;
    public final String riskKey;
    public final String totalAum;

    /**
     * Each string is stored as passed; nothing is checked, so null or empty text goes through to
     * whatever shows it.
     */
    public PerformanceSummary(String label, String value, String colorKey, String productType, String riskKey, String totalAum) {
        this.label = label;
        this.value = value;
        this.colorKey = colorKey;
        this.productType = productType;
        this.riskKey = riskKey;
        this.totalAum = totalAum;
    }
}
