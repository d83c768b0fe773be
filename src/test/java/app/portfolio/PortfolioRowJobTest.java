package app.portfolio;

import static com.quadenex.android.JobSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.fragment.FragmentCache;
import app.portfolio3.PortfolioItemView;
import com.quadenex.android.R;
import com.rensavan.android.lib.ui.integrator.activityfactory.AtomicActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import redemption.RedemptionCheckoutFragment;

/**
 * A held fund's row of the second fund-type screen, bound by PortfolioItemBinder over a live
 * FundTypePortfolioFragment: the row shows the fund, and its sell button opens the sell checkout
 * of the fund's ISIN as the app opens its screens (an AtomicActivity over the checkout fragment).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PortfolioRowJobTest {
    @Test
    public void aRowsSellButtonOpensTheSellCheckoutOfItsFund() {
        signIn();
        Activity home = start();
        idle();
        FundTypePortfolioFragment screen = new FundTypePortfolioFragment();
        ((FragmentActivity) home).getSupportFragmentManager().beginTransaction().add(screen, "funds").commitNow();

        FundItem fund = new FundItem("money_market", R.string.portfolio_summary_fund_type_info,
                "", "", "", "color_neutral", false, "", "", "color_neutral", "", "", "color_neutral");
        fund.id = 7;
        fund.isin = "IDN000001";
        fund.name = "Dana Kas";
        fund.returnColor = "color_increase";
        PortfolioItemView.PortfolioItemState row = new PortfolioItemView.PortfolioItemState();
        new PortfolioItemBinder(fund, screen, "/bmoney/fund_type_portfolio").invoke(row);
        assertEquals("Dana Kas", row.getProductName());
        assertEquals(screen.colorByChange.get("color_increase"), Integer.valueOf(row.getReturnColor()));

        row.getRedeemListener().onClick(null);
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(AtomicActivity.class.getName(), next.getComponent().getClassName());
        Fragment checkout = FragmentCache.fragments.get(next.getStringExtra(AtomicActivity.EXTRA_FRAGMENT_TAG));
        assertTrue(checkout instanceof RedemptionCheckoutFragment);
        assertEquals("IDN000001", ((RedemptionCheckoutFragment) checkout).getPresenter().state.savedNote);
    }
}
