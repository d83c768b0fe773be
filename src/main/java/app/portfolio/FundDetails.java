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
    }
}
