/*
 * Builds the home growth section with InvestmentSectionBuilder, fed by a PortfolioApi proxy and
 * fresh preferences. It then unpacks the section's single MoleculeItemModel into a
 * PortfolioHomeView and builds one nested fund-type row. bindRow rebuilds everything on each call,
 * so every row is checked on its own, built views. The test compares the visibility of the amount
 * and the action button for a highlighted row and a row that is not.
 */
package app.banner;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.View;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import analytics.UserPreferences;
import app.campaign.ui.PortfolioHomeView;
import app.campaign.ui.PortfolioItemView;
import app.config2.PreferenceHolder;
import app.config2.PreferencesProvider;
import app.ui.AppContext;
import com.mikepenz.fastadapter.IItem;
import com.quadenex.android.R;
import domain.PortfolioApi;
import resource.ResourceHelper;
import ui.recycler.MoleculeItemModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The home tab's portfolio growth section: each fund-type row shows its money rows when it is
 * highlighted, and the KYC button otherwise.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PortfolioGrowthSectionTest {
    private Application app;
    private Context context;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // The views are inflated with the app theme through this wrapper, while the static holders
        // keep the plain application.
        context = new ContextThemeWrapper(app, R.style.Theme_BMoney_NoActionBar);
        AppContext.context = app;
        ResourceHelper.context = app;
        ResourceHelper.resources = app.getResources();
        // as BMoneyApplication does at its start: the card icons' CDN host is read from these
        PreferenceHolder.preferencesProvider = new PreferencesProvider(app, "com.rensavan.android_preferences");
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private PortfolioItemView bindRow(int index, List<PortfolioModel.RowData> rows) {
        // A dynamic proxy whose every method returns null, so the presenter can be built without a
        // real API.
        PortfolioApi api = (PortfolioApi) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[] {PortfolioApi.class}, (proxy, method, args) -> null);
        // A single preferences object fills both preference parameters of the builder.
        UserPreferences prefs = new UserPreferences(app.getSharedPreferences("test", 0));
        InvestmentSectionBuilder<PortfolioModel> builder =
                new InvestmentSectionBuilder<>(new PortfolioPresenter<>(api), prefs, prefs);
        List<IItem<?, ?>> items = new ArrayList<>();
        builder.addGrowthSection(new PortfolioModel.GrowthData("Pertumbuhan", "Hari ini", "Rp 1.000",
                "Rp 100", "10%", rows, null, 64), items);
        // The growth data yields exactly one section item.
        assertEquals(1, items.size());

        MoleculeItemModel section = (MoleculeItemModel) items.get(0);
        PortfolioHomeView home = (PortfolioHomeView) section.moleculeFactory.invoke(context);
        section.binder.invoke(home);
        List<MoleculeItemModel> nested = (List) ((PortfolioHomeView.State) home.getState()).listState.getItems();
        // The nested list holds one item more than the rows, and row i sits at position i + 1; for
        // example, two rows give three items, with row 1 at position 2.
        assertEquals(rows.size() + 1, nested.size());

        MoleculeItemModel rowItem = nested.get(index + 1);
        PortfolioItemView row = (PortfolioItemView) rowItem.moleculeFactory.invoke(context);
        rowItem.binder.invoke(row);
        return row;
    }

    @Test
    public void highlightedRowShowsItsAmountAndUnhighlightedRowTheKycButton() {
        // The first row is highlighted and has amounts, while the second is not highlighted and
        // its texts are empty.
        List<PortfolioModel.RowData> rows = Arrays.asList(
                new PortfolioModel.RowData("Profit", "Rp 500", "Rp 50 (10%)", "", true, "Pasar Uang"),
                new PortfolioModel.RowData("Neutral", "", "", "", false, "Saham"));

        PortfolioItemView shown = bindRow(0, rows);
        assertEquals(View.VISIBLE, shown.amountValue.getView().getVisibility());
        assertEquals(View.GONE, shown.actionButton.getView().getVisibility());
        // The instanceof check turns an unexpected state type into a failed equality rather than a
        // ClassCastException.
        assertEquals("Rp 500", shown.getState() instanceof PortfolioItemView.State
                ? ((PortfolioItemView.State) shown.getState()).amountValueState.text : null);

        PortfolioItemView kyc = bindRow(1, rows);
        assertEquals(View.GONE, kyc.amountValue.getView().getVisibility());
        assertEquals(View.VISIBLE, kyc.actionButton.getView().getVisibility());
    }
}
