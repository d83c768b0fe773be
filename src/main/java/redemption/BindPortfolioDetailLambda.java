/*
 * Fills a product detail card from the presenter's portfolio detail: fund name and type, manager
 * logo, NAV date and value, the holding's total value and its available units. When the presenter
 * has no portfolio detail yet, the card is left unchanged.
 */
package redemption;

import app.checkout.view.ProductDetailCardView;
import app.drawable.DrawableWrapper;
import app.util.AppUtils;
import com.quadenex.android.R;
import com.quadenex.android.lib.tungku.data.BmoneyMutualFundPortfolioDetail;
import com.rensavan.android.lib.core.util.CurrencyFormatter;
import com.rensavan.android.lib.core.util.IndonesianDateFormats;
import com.rensavan.android.lib.core.util.SimpleDate;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class BindPortfolioDetailLambda extends Lambda<Unit> implements Function1<ProductDetailCardView.CardState, Unit> {
  public final RedemptionCheckoutFragment fragment;
  
  public BindPortfolioDetailLambda(final RedemptionCheckoutFragment fragment) {
    super(1);
    this.fragment = fragment;
  }
  @Override
  public Unit invoke(final ProductDetailCardView.CardState card) {
    Intrinsics.checkNotNullParameter(card, "$this$newItem");
    RedemptionCheckoutFragment fragment = this.fragment;
    BmoneyMutualFundPortfolioDetail portfolioDetail = ((RedemptionActions)fragment.getPresenter()).getPortfolioDetail();
    if (portfolioDetail != null) {
      card.setProductName(portfolioDetail.getProduct().getFundName());
      card.setProductTypeName(portfolioDetail.getProduct().getFundTypeText());
      DrawableWrapper image = new DrawableWrapper(portfolioDetail.getProduct().getInvestmentManager().getLogo());
      // Properties without a direct setter are written through their delegates. The propertyRefs
      // index picks the matching property metadata, so each index must stay paired with its
      // delegate.
      AppUtils.setDelegateValue(card.imageDelegate, ProductDetailCardView.CardState.propertyRefs[2], image);
      // The label embeds the NAV date, converted by SimpleDate.toDate and formatted with the
      // shared Indonesian date format.
      card.setUnitLabel(fragment.getString(R.string.checkoutScreen_nab_label, IndonesianDateFormats.dateFormat.format(SimpleDate.toDate(portfolioDetail.getProduct().getNav().getDate(), null, 1))));
      final CurrencyFormatter instance = CurrencyFormatter.instance;
      card.setUnitText(instance.formatRupiahDecimal(portfolioDetail.getProduct().getNav().getValue(), 2));
      String totalLabel = fragment.getString(R.string.checkoutScreen_total_value);
      AppUtils.setDelegateValue(card.totalLabelDelegate, ProductDetailCardView.CardState.propertyRefs[4], totalLabel);
      double availableUnit = portfolioDetail.getAvailableUnit();
      // The total is NAV times available units, floored to a whole amount before formatting. For
      // example, NAV 1500.25 and 10.5 units give 15752.625, which becomes 15752.
      double totalValue = Math.floor(portfolioDetail.getProduct().getNav().getValue() * availableUnit);
      String totalText = instance.formatRupiahDecimal(totalValue, 4);
      AppUtils.setDelegateValue(card.totalTextDelegate, ProductDetailCardView.CardState.propertyRefs[7], totalText);
      String amountLabel = fragment.getString(R.string.checkoutScreen_amount_unit);
      AppUtils.setDelegateValue(card.amountLabelDelegate, ProductDetailCardView.CardState.propertyRefs[5], amountLabel);
      // The available units are shown through the plain decimal formatter rather than the currency
      // one.
      String unitText = instance.formatDecimal(portfolioDetail.getAvailableUnit(), 4);
      AppUtils.setDelegateValue(card.unitTextDelegate, ProductDetailCardView.CardState.propertyRefs[8], unitText);
    }
    return Unit.INSTANCE;
  }
}
