/*
 * Receives a selected navigation item id and may open the portfolio linking sheet. It does so only
 * for the portfolio item, only while enabled, and only when the stored preference asks for it.
 * After showing the sheet it writes false back to that preference, so later selections of the
 * portfolio item skip it.
 */
package app.portfolio;

import analytics.UserPreferences;
import app.portfolio2.PortfolioLinkingFragment;
import app.portfolio2.PortfolioState;
import app.portfolio2.PortfolioViewModel;
import app.sheet2.Sheet;
import com.quadenex.android.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

public final class NavigationPortfolioHandler extends Lambda<Unit> implements Function1<Integer, Unit> {

    public final FundTypePortfolioFragment2 host;
    public final boolean enabled;

    public NavigationPortfolioHandler(FundTypePortfolioFragment2 host, boolean enabled) {
        super(1);
        this.host = host;
        this.enabled = enabled;
    }

    @Override
    public Unit invoke(Integer o) {
        int itemId = ((Number) o).intValue();
        UserPreferences userPref = this.host.getSessionStore2();
        KProperty linkingSheetProperty = UserPreferences.properties[25];
        // The preference is read first and the enabled flag and id check follow; all three must
        // hold.
        if ((Boolean) userPref.isNeedShowPortfolioLinkingSheet$delegate.getValue(userPref, linkingSheetProperty) && this.enabled && itemId == R.id.navigation_portfolio) {
            PortfolioLinkingFragment portfolioLinking = new PortfolioLinkingFragment();
            PortfolioState linkingState = ((PortfolioViewModel) portfolioLinking.getPresenter()).state;
            // The source is set on the sheet's presenter state before show, so the sheet starts
            // with it.
            linkingState.source = "sourcePortfolioSummaryScreen";
            Sheet.SheetHelpers.show(portfolioLinking, this.host.requireContext());
            userPref = this.host.getSessionStore2();
            userPref.isNeedShowPortfolioLinkingSheet$delegate.setValue(userPref, linkingSheetProperty, Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
