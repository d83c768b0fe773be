/*
 * An immutable holder with two constructors for two uses: one fills the product information
 * fields, the other the pending-transaction fields. Each constructor sets the other group to null
 * or 0, so readers must know which form they hold. managerName is the only field that both forms
 * fill.
 */
package app.portfolio;

/**
 * The product information screen's content, as its rows show it: every value already formatted
 * for display.
 */
public final class FundDetails {
    public final String lastUpdate;
    public final String managerName;
    public final String logoUrl;
    public final String custodianBank;
    public final String launchDate;
    public final String minSubscription;
    public final String subscriptionFee;
    public final String redemptionFee;
    public final String prospectusUrl;
    public final String factsheetUrl;
    /** A pending transaction's fund, as the portfolio of one fund type lists it. */
    public final long productId;
    public final String name;
    /**
     * A resource id, left at 0 in the product information form; Android never uses 0 as a valid
     * resource id.
     */
    public final int typeRes;
    public final String amount;
    public final String units;

    /**
     * In the product information form, productId, name, typeRes, amount and units end up as 0 or
     * null.
     */
    public FundDetails(String lastUpdate, String managerName, String logoUrl, String custodianBank, String launchDate, String minSubscription, String subscriptionFee, String redemptionFee, String prospectusUrl, String factsheetUrl) {
        this.lastUpdate = lastUpdate;
        this.managerName = managerName;
        this.logoUrl = logoUrl;
        this.custodianBank = custodianBank;
        this.launchDate = launchDate;
        this.minSubscription = minSubscription;
        this.subscriptionFee = subscriptionFee;
        this.redemptionFee = redemptionFee;
        this.prospectusUrl = prospectusUrl;
        this.factsheetUrl = factsheetUrl;
        this.productId = 0L;
        this.name = null;
        this.typeRes = 0;
        this.amount = null;
        this.units = null;
    }

    /** A pending subscription or redemption: its fund, the amount and the units. */
    public FundDetails(long productId, String managerName, String name, int typeRes, String amount, String units) {
        // In the pending form, every product information field except managerName is null.
        this.lastUpdate = null;
        this.managerName = managerName;
        this.logoUrl = null;
        this.custodianBank = null;
        this.launchDate = null;
        this.minSubscription = null;
        this.subscriptionFee = null;
        this.redemptionFee = null;
        this.prospectusUrl = null;
        this.factsheetUrl = null;
        this.productId = productId;
        this.name = name;
        this.typeRes = typeRes;
        this.amount = amount;
        this.units = units;
    }
}
