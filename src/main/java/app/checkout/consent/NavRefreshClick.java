/*
 * On tap, puts the presenter into redeem-all mode and feeds the maximum switchable units back
 * through onAmountChanged, priced at the portfolio product's NAV. It then asks the presenter to
 * check the switch product again.
 */
package app.checkout.consent;

import android.view.View;

import com.quadenex.android.lib.tungku.data.BmoneyMutualFundPortfolioDetail;
import com.quadenex.android.lib.tungku.data.BmoneyProduct;
import com.quadenex.android.lib.tungku.data.BmoneyProductNav;

import kotlin.Unit;

public final class NavRefreshClick extends kotlin.jvm.internal.Lambda<Unit> implements kotlin.jvm.functions.Function1<Object, Unit> {
public final SwitchingFragment fragment;

@Override // kotlin.jvm.functions.Function1
public final Unit invoke(Object it) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter((View) it, "it");
    SwitchingActions switchingActions = (SwitchingActions) this.fragment.getPresenter();
    // The flag is set before the amount update and the check, so both run with redeemAll already
    // true.
    switchingActions.state.redeemAll = true;
    String valueOf = String.valueOf(switchingActions.getMaxSwitchUnits());
    BmoneyMutualFundPortfolioDetail portfolio = switchingActions.getPortfolio();
    // If any of portfolio, product or NAV is null, the rate stays 0.0, so the amount is passed on
    // priced at zero.
    double d2 = 0.0d;
    if (portfolio != null) {
        BmoneyProduct product = portfolio.getProduct();
        if (product != null) {
            BmoneyProductNav nav = product.getNav();
            if (nav != null) {
                d2 = nav.getValue();
            }
        }
    }
    switchingActions.onAmountChanged(valueOf, d2);
    switchingActions.checkSwitchProduct();
    return Unit.INSTANCE;
}

public NavRefreshClick(SwitchingFragment switchingFragment) {
    super(1);
    this.fragment = switchingFragment;
}
}
