/*
 * Fills the three parts of an investment manager info item from the host fragment and the captured
 * fund details. These are a localized label, the manager's name, and a DrawableWrapper built from
 * the fund's logo URL string.
 */
package app.product2;

import app.portfolio.FundDetails;
import app.product.ui.InvestmentManagerInfoView;
import com.quadenex.android.R;
import app.drawable.DrawableWrapper;
import kotlin.Unit;

public final class InvestmentItemBinder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final /* synthetic */ ProductInfoFragment host;
    public final /* synthetic */ FundDetails info;

    public InvestmentItemBinder(ProductInfoFragment productInfoFragment, FundDetails fundDetails) {
        super(1);
        this.host = productInfoFragment;
        this.info = fundDetails;
    }

    @Override
    public Object invoke(Object obj) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((InvestmentManagerInfoView.InvestmentManagerInfoState) obj, "$this$newItem");
        InvestmentManagerInfoView.InvestmentManagerInfoState investmentManagerInfoState = (InvestmentManagerInfoView.InvestmentManagerInfoState) obj;
        investmentManagerInfoState.labelState.text = this.host.getString(R.string.label_info_investment_manager);
        // managerName and logoUrl are cast to String. A value of another type throws
        // ClassCastException, while null passes the cast unchanged.
        investmentManagerInfoState.nameState.text = (String) this.info.managerName;
        investmentManagerInfoState.imageState.image = new DrawableWrapper((String) this.info.logoUrl);
        return Unit.INSTANCE;
    }
}
