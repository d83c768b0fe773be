/*
 * Turns portfolio snapshots into display models for the home portfolio card. The first mapper
 * builds SummaryData from one snapshot. It asks the PortfolioApi use case for a return, a fee and
 * a percentage that combine the overall summary with an optional nested product summary, and
 * labels the result as profit, loss or Neutral. The second mapper builds GrowthData with formatted
 * totals and one RowData per general portfolio, labelled by the sign of its growth. Both read the
 * snapshot timestamp as epoch milliseconds, and stateOf is the accessor the buy and sell handlers
 * use to reach the current model.
 */
package app.banner;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;
import collections.ListUtils;
import com.quadenex.android.R;
import com.quadenex.android.lib.tungku.data.BmoneyBukareksaPortfolioSummary;
import com.quadenex.android.lib.tungku.data.BmoneyGeneralPortfolio;
import com.rensavan.android.lib.core.util.CurrencyFormatter;
import com.rensavan.android.lib.core.util.IndonesianDateFormats;
import domain.PortfolioApi;
import app.ui2.BaseViewModel;
import app.state.GeneralPortfoliosSnapshot;
import app.state.PortfoliosSnapshot;
import app.text.StringTemplates;
import app.sticky.StickyHeaderKt;

import java.util.ArrayList;
import java.util.Date;

public final class PortfolioPresenter<S extends PortfolioModel> extends BaseViewModel<S> {
    public final PortfolioApi useCase;

    public PortfolioPresenter(PortfolioApi useCase) {
        Intrinsics.checkNotNullParameter(useCase, "useCase");
        this.useCase = useCase;
    }

    /**
     * Combines the overall summary with the nested product summary, which may be null. The nested
     * values are passed to the use case as null when it is absent.
     */
    public final PortfolioModel.SummaryData mapBukareksa(PortfoliosSnapshot data, Context context) {
        Intrinsics.checkNotNullParameter(data, "data");
        double marketValue = data.summaries.getGrowth();
        BmoneyBukareksaPortfolioSummary summary = data.summaries.getBukareksa();
        Double summaryCapital = null;
        // The return is computed from the overall growth and the nested growth, or from null when
        // the nested summary is missing. Its sign later picks the label.
        double returns = this.useCase.calculateReturnRate(marketValue, summary == null ? null : Double.valueOf(summary.getGrowth()));
        String format = IndonesianDateFormats.format(new Date(data.timestamp), IndonesianDateFormats.dateFormat);
        // If the date formatter yields null, the last-update text stays null instead of being
        // built with an empty date.
        String lastUpdateText = format == null ? null : context.getString(R.string.homeScreen_last_update_portofolio_text, format);
        double fee = data.summaries.getCurrent();
        BmoneyBukareksaPortfolioSummary feeSummary = data.summaries.getBukareksa();
        // The fee is computed from the overall current value and the nested current value, then
        // rendered with formatDecimal.
        String formatDecimal = CurrencyFormatter.instance.formatDecimal(this.useCase.calculateFee(fee, feeSummary == null ? null : Double.valueOf(feeSummary.getCurrent())), 0);
        // The same return value also becomes the rupiah text.
        String formatRupiah = StickyHeaderKt.formatRupiah(returns, 0);
        PortfolioApi portfolioApi = this.useCase;
        double currentValue = data.summaries.getGrowth();
        BmoneyBukareksaPortfolioSummary valueSummary = data.summaries.getBukareksa();
        Double summaryValue = valueSummary == null ? null : Double.valueOf(valueSummary.getGrowth());
        double capital = data.summaries.getInitial();
        BmoneyBukareksaPortfolioSummary capitalSummary = data.summaries.getBukareksa();
        if (capitalSummary != null) {
            summaryCapital = Double.valueOf(capitalSummary.getInitial());
        }
        // The percentage comes from calculateValue over the overall and nested growth and initial
        // values. The nested initial value stays null when there is no nested summary.
        String formatSignedPercent = StickyHeaderKt.formatSignedPercent(portfolioApi.calculateValue(currentValue, summaryValue, capital, summaryCapital));
        // The label follows the sign of the return: 1500.0 gives profit, -2.5 gives loss, and 0.0
        // gives Neutral. A NaN return fails the first comparison and therefore yields profit.
        return new PortfolioModel.SummaryData(lastUpdateText, formatDecimal, formatRupiah, formatSignedPercent, returns <= 0.0d ? returns < 0.0d ? "loss" : "Neutral" : "profit");
    }

    /**
     * Builds one RowData per general portfolio, in source order, alongside formatted totals.
     */
    public final PortfolioModel.GrowthData mapGeneral(GeneralPortfoliosSnapshot data, Context context) {
        PortfolioModel.RowData rowData;
        Intrinsics.checkNotNullParameter(data, "data");
        // The timestamp is formatted twice, once with the default format and once with the date
        // format, into the same last-update template. Either text is null if its format yields
        // null.
        String format = IndonesianDateFormats.format(new Date(data.timestamp), IndonesianDateFormats.defaultFormat);
        String lastUpdateText = format == null ? null : context.getString(R.string.homeScreen_last_update_portofolio_text, format);
        String format2 = IndonesianDateFormats.format(new Date(data.timestamp), IndonesianDateFormats.dateFormat);
        String lastUpdateDateText = format2 != null ? context.getString(R.string.homeScreen_last_update_portofolio_text, format2) : null;
        CurrencyFormatter currencyFormatter = CurrencyFormatter.instance;
        String formatDecimal = currencyFormatter.formatDecimal(data.summaries.getTotalCurrent(), 0);
        String formatRupiahDecimal = currencyFormatter.formatRupiahDecimal(data.summaries.getTotalGrowth(), 0);
        String formatSignedPercent = StickyHeaderKt.formatSignedPercent(data.summaries.getTotalGrowthPercentage());
        Iterable<BmoneyGeneralPortfolio> portfolios = data.summaries.getPortofolios();
        // Capacity comes from collectionSizeOrDefault with 10 as the default. An empty portfolio
        // list gives GrowthData with an empty row list.
        ArrayList arrayList = new ArrayList(ListUtils.collectionSizeOrDefault(portfolios, 10));
        for (BmoneyGeneralPortfolio portfolio : portfolios) {
            Boolean highlighted = portfolio.getHaveKyc();
            // A null KYC flag is treated as false.
            boolean booleanValue = highlighted == null ? false : highlighted.booleanValue();
            String name = portfolio.getIconUrl();
            String formatRupiah = StickyHeaderKt.formatRupiah(portfolio.getCurrent(), 0);
            // The gain text joins the rupiah growth and the signed growth percentage with one
            // space, so parts A and B become "A B".
            String gainText = StringTemplates.concat(StickyHeaderKt.formatRupiah(portfolio.getGrowth(), 0), " ", StickyHeaderKt.formatSignedPercent(portfolio.getGrowthPercentage()));
            double gain = portfolio.getGrowth();
            // The row label follows the sign of the growth: 250.0 gives profit, -80.0 gives loss,
            // and 0.0 gives Neutral. NaN also gives Neutral because both comparisons fail.
            if (gain > 0.0d) {
                rowData = new PortfolioModel.RowData("profit", formatRupiah, gainText, name, booleanValue, portfolio.getTitle());
            } else if (gain < 0.0d) {
                rowData = new PortfolioModel.RowData("loss", formatRupiah, gainText, name, booleanValue, portfolio.getTitle());
            } else {
                rowData = new PortfolioModel.RowData("Neutral", formatRupiah, gainText, name, booleanValue, portfolio.getTitle());
            }
            arrayList.add(rowData);
        }
        return new PortfolioModel.GrowthData(lastUpdateText, lastUpdateDateText, formatDecimal, formatRupiahDecimal, formatSignedPercent, arrayList, null, 64);
    }

    /**
     * Casts the presenter's state to PortfolioModel. The raw parameter type accepts any presenter,
     * and a state of another type fails the cast with ClassCastException.
     */
    public static final PortfolioModel stateOf(PortfolioPresenter portfolioPresenter) {
        return (PortfolioModel) portfolioPresenter.getState();
    }
}
