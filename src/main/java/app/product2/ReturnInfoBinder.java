/*
 * Fills the product detail header from a product detail and an optional return info. The title
 * takes the fund name, the value line shows the NAV date through a string resource, and the NAV
 * value is formatted as rupiah with two decimals. When return info is present, the growth line
 * shows the signed amount and percentage, and the trend follows the sign of the percentage.
 * Without return info, the growth text is cleared and the trend is set to stagnant.
 */
package app.product2;

import androidx.fragment.app.Fragment;

import com.quadenex.android.R;
import com.quadenex.android.lib.tungku.data.BmoneyProductDetail;
import com.quadenex.android.lib.tungku.data.BmoneyProductReturnInfo;
import com.rensavan.android.lib.core.util.CurrencyFormatter;
import com.rensavan.android.lib.core.util.IndonesianDateFormats;
import com.rensavan.android.lib.core.util.SimpleDate;

import app.image.PlainTextWidget;
import app.image.TextWidget;
import app.product.ui.ProductDetailHeaderView;
import app.product.ui.ProductDetailHeaderView.Trend;
import app.sticky.StickyHeaderKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Date;

public final class ReturnInfoBinder extends Lambda implements Function1 {
    public final BmoneyProductDetail $detail;
    public final ProductDetailFragment this$0;
    public final BmoneyProductReturnInfo $returnInfo;

    public ReturnInfoBinder(BmoneyProductDetail bmoneyProductDetail, ProductDetailFragment productdetailfragment, BmoneyProductReturnInfo bmoneyProductReturnInfo) {
        super(1);
        this.$detail = bmoneyProductDetail;
        this.this$0 = productdetailfragment;
        this.$returnInfo = bmoneyProductReturnInfo;
    }

    @Override
    public Object invoke(Object o) {
        ProductDetailHeaderView.ProductDetailHeaderState $this$bind = (ProductDetailHeaderView.ProductDetailHeaderState) o;
        Intrinsics.checkNotNullParameter($this$bind, "$this$bind");
        $this$bind.titleState.text = this.$detail.getFundName();
        PlainTextWidget.PlainTextState valueState = $this$bind.valueState;
        ProductDetailFragment fragment = this.this$0;
        Object[] dateArgs = new Object[1];
        fragment.getActions();
        SimpleDate simpleDate = this.$detail.getNav().getDate();
        // unit stays null unless the return-info branch below runs, and that null selects the
        // fallback at the end.
        Unit unit = null;
        Date date = SimpleDate.toDate(simpleDate, null, 1);
        String formattedDate = IndonesianDateFormats.format(date, IndonesianDateFormats.dateFormat);
        // A date that cannot be formatted is shown as "-".
        dateArgs[0] = formattedDate == null ? "-" : formattedDate;
        valueState.text = fragment.getString(R.string.text_nav_date, dateArgs);
        TextWidget.TextState textState = $this$bind.navValueState;
        CurrencyFormatter currencyFormatter = CurrencyFormatter.instance;
        textState.text = currencyFormatter.formatRupiahDecimal(this.$detail.getNav().getValue(), 2);
        BmoneyProductReturnInfo price = this.$returnInfo;
        if (price != null) {
            Fragment fragment2 = this.this$0;
            PlainTextWidget.PlainTextState plainTextState = $this$bind.growthState;
            Object[] obj = new Object[2];
            double d = price.getAmount();
            String formatDecimal = currencyFormatter.formatDecimal(d, 2);
            Object obj2 = formatDecimal;
            // Only a positive amount gets an explicit plus; for example, 12.5 shows as +12.50,
            // while zero or a negative amount keeps the formatter's text.
            if (d > 0.0d) {
                StringBuilder sb = new StringBuilder();
                sb.append('+');
                sb.append(formatDecimal);
                obj2 = sb.toString();
            }
            obj[0] = obj2;
            obj[1] = StickyHeaderKt.formatSignedPercent(price.getPercentage());
            plainTextState.text = fragment2.getString(R.string.text_nav_growth_value_and_percentage, obj);
            Trend value;
            // The trend follows the percentage, not the amount: above 0 gives INCREASE, below 0
            // gives DECREASE, and exactly 0 gives STAGNANT.
            if (price.getPercentage() > 0.0d) {
                value = Trend.INCREASE;
            } else {
                if (price.getPercentage() < 0.0d) {
                    value = Trend.DECREASE;
                } else {
                    value = Trend.STAGNANT;
                }
            }
            $this$bind.trend = value;
            unit = Unit.INSTANCE;
        }
        // Reached only when return info is null, because unit is set at the end of that branch.
        if (unit == null) {
            $this$bind.growthState.text = "";
            $this$bind.trend = Trend.STAGNANT;
        }
        return Unit.INSTANCE;
    }
}
