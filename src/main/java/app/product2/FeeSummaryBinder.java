/*
 * Builds the fund details shown on the product info screen from one product detail, then
 * re-renders. Invoked with the fragment, it formats the NAV and launch dates with the shared date
 * format, the minimum subscription as rupiah, and both fees as percentages or a free label. It
 * then stores the result as a FundDetails in the presenter's saved holder and requests a full
 * render. Labels are read through the fragment's getString, so the fragment must be attached when
 * this runs.
 */
package app.product2;

import androidx.fragment.app.Fragment;

import com.quadenex.android.R;
import com.quadenex.android.lib.tungku.data.BmoneyProductDetail;
import com.rensavan.android.lib.core.util.CurrencyFormatter;
import com.rensavan.android.lib.core.util.IndonesianDateFormats;
import com.rensavan.android.lib.core.util.SimpleDate;

import app.mvi.MviActions;
import app.mvi.MviActions$StateUpdater;
import app.portfolio.FundDetails;
import app.sticky.StickyHeaderKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.text.SimpleDateFormat;
import java.util.Date;

public final class FeeSummaryBinder extends Lambda implements Function1 {
    public final ScreenPresenter this$0;
    public final BmoneyProductDetail $product;

    public FeeSummaryBinder(ScreenPresenter screenPresenter, BmoneyProductDetail bmoneyProductDetail) {
        super(1);
        this.this$0 = screenPresenter;
        this.$product = bmoneyProductDetail;
    }

    @Override
    public Object invoke(Object o) {
        Fragment fragment = (ProductInfoFragment) o;
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        ScreenHolder holder = this.this$0.state;
        SimpleDate simpleDate = this.$product.getNav().getDate();
        Date date = SimpleDate.toDate(simpleDate, null, 1);
        SimpleDateFormat simpleDateFormat = IndonesianDateFormats.dateFormat;
        String format = IndonesianDateFormats.format(date, simpleDateFormat);
        String str = "-";
        // A NAV date that cannot be formatted is shown as "-".
        String namw = format == null ? str : format;
        String managerName = this.$product.getInvestmentManager().getName();
        String managerAddress = this.$product.getInvestmentManager().getLogo();
        String custodianBankName = this.$product.getCustodianBankName();
        SimpleDate simpleDate2 = this.$product.getLaunchDate();
        String str2;
        // A missing launch date and one that fails to format both fall back to "-".
        if (simpleDate2 != null) {
            Date launchDate = SimpleDate.toDate(simpleDate2, null, 1);
            str2 = IndonesianDateFormats.format(launchDate, simpleDateFormat);
            if (str2 == null) {
                str2 = str;
            }
        } else {
            str2 = str;
        }
        // The cast to long drops any fractional part before the rupiah formatting.
        String formatRupiah = CurrencyFormatter.instance.formatRupiah((long) this.$product.getCurrentMinSubscription());
        // Only a fee of exactly 0.0 shows the free label; any other value, including a negative
        // one, goes through formatPercent.
        if (this.$product.getSubscriptionFee() == 0.0d) {
            // str is reused here: it held the "-" placeholder above and now takes the subscription
            // fee text.
            str = fragment.getString(R.string.label_free);
        } else {
            str = StickyHeaderKt.formatPercent(this.$product.getSubscriptionFee());
        }
        Intrinsics.checkNotNullExpressionValue(str, "if (product.subscriptionFee == 0.0) {\n                        fragment.getString(R.string.label_free)\n                    } else {\n                        product.subscriptionFee.getPercentage()\n                    }");
        String s;
        if (this.$product.getRedemptionFee() == 0.0d) {
            s = fragment.getString(R.string.label_free);
        } else {
            s = StickyHeaderKt.formatPercent(this.$product.getRedemptionFee());
        }
        Intrinsics.checkNotNullExpressionValue(s, "if (product.redemptionFee == 0.0) {\n                        fragment.getString(R.string.label_free)\n                    } else {\n                        product.redemptionFee.getPercentage()\n                    }");
        String prospectusUrl = this.$product.getProspectusUrl();
        String factsheetUrl = this.$product.getFactsheetUrl();
        // The third argument is the value from the manager's getLogo; the order must match the
        // FundDetails constructor.
        holder.screenState = new FundDetails(namw, managerName, managerAddress, custodianBankName, str2, formatRupiah, str, s, prospectusUrl, factsheetUrl);
        ScreenPresenter presenter = this.this$0;
        ScreenHolder state = presenter.state;
        // The holder is written first so the full render built from the StateUpdater reads the new
        // details.
        presenter.render(MviActions.RenderType.fullRender, new MviActions$StateUpdater(state, presenter));
        return Unit.INSTANCE;
    }
}
