package app.portfolio;

/**
 * Plain holder of six strings; the no-argument constructor sets all of them to "".
 */
public final class FundSummaryData {

    public final String fundType;
    public final String productName;
    public final String productCount;
    public final String profit;
    public final String value;
    public final String type;

    public FundSummaryData(String fundType, String productName, String productCount, String profit, String value, String type) {
        super();
        this.fundType = fundType;
        this.productName = productName;
        this.productCount = productCount;
        this.profit = profit;
        this.value = value;
        this.type = type;
    }

    public FundSummaryData() {
        this("", "", "", "", "", "");
    }

}
