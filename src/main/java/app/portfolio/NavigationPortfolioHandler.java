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

/**
 * Handles navigation item selection and shows the portfolio linking sheet at most once.
 */
public final class NavigationPortfolioHandler extends Lambda implements Function1 {

    public final PortfolioSummaryFragment host;
    public final boolean enabled;

    public NavigationPortfolioHandler(PortfolioSummaryFragment host, boolean enabled) {
        super(1);
        this.host = host;
        this.enabled = enabled;
    }

    @Override
    public Object invoke(Object o) {
        // The argument is the id of the selected navigation item.
        int itemId = ((Number) o).intValue();
        UserPreferences userPref = this.host.userPref;
        KProperty linkingSheetProperty = UserPreferences.properties[25];
        // The sheet appears only when the preference is still set, this handler is enabled and the
        // portfolio item was selected.
        if ((Boolean) userPref.isNeedShowPortfolioLinkingSheet.get(userPref, linkingSheetProperty) && this.enabled && itemId == R.id.navigation_portfolio) {
            PortfolioLinkingFragment portfolioLinking = new PortfolioLinkingFragment();
            PortfolioState linkingState = ((PortfolioViewModel) portfolioLinking.getPresenter()).state;
            // The source is set on the sheet's state before it is shown.
            linkingState.source = "sourcePortfolioSummaryScreen";
            Sheet.Companion.show(portfolioLinking, this.host.requireContext());
            userPref = this.host.userPref;
            // The flag is cleared after showing the sheet, so later selections skip it.
            userPref.isNeedShowPortfolioLinkingSheet.set(userPref, linkingSheetProperty, Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
