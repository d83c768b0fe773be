/*
 * Fills a ProductSelectionView state with DopeListConfigurer from two empty menu items and a
 * SelectionHost that records selections. It then checks the card count and calls the header's
 * click listener directly with the right icon's view. setUp fills the static context holders that
 * the view reads.
 */
package app.banner;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.quadenex.android.R;
import com.quadenex.android.lib.tungku.data.BmoneyHomeDopeItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.campaign.ui.ProductSelectionView;
import app.home.SelectionHost;
import app.ui.AppContext;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import resource.ResourceHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The home's product selection card: one card per menu item, in order, and the header's icon
 * switches the host to the product tab.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ProductSelectionCardTest {
    /**
     * The ids passed to selectItem, in call order.
     */
    private final List<Integer> selected = new ArrayList<>();
    /**
     * It only records selections and drops any listener given to setOnItemSelected.
     */
    private final SelectionHost host = new SelectionHost() {
        @Override
        public void setOnItemSelected(Function1<? super Integer, Unit> listener) {
        }

        @Override
        public void selectItem(int id) {
            selected.add(id);
        }
    };

    @Before
    public void setUp() {
        Application context = RuntimeEnvironment.getApplication();
        AppContext.context = context;
        ResourceHelper.context = context;
        ResourceHelper.resources = context.getResources();
    }

    @Test
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void oneCardPerItemAndTheIconOpensTheProductTab() {
        ProductSelectionView view = new ProductSelectionView(RuntimeEnvironment.getApplication());
        ProductSelectionView.ProductSelectionState state = (ProductSelectionView.ProductSelectionState) view.getState();
        // The configurer fills the state in place: one product card per item and a header click
        // handler bound to the host.
        new DopeListConfigurer(Arrays.asList(new BmoneyHomeDopeItem(), new BmoneyHomeDopeItem()), null, host).invoke(state);
        assertEquals(2, state.productList.items.size());

        ((Function1) state.header.onClickListener).invoke(view.header.rightIconView.getView());
        // Exactly one selection was made, the product tab.
        assertEquals(Arrays.asList(R.id.navigation_product), selected);
    }
}
