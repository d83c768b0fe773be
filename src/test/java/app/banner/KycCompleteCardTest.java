/*
 * Tests the card for a finished KYC and risk profile by building KycRiskProfileCompleteView,
 * filling its state with PortfolioDetailConfigurer and clicking its action button. A SelectionHost
 * that only records which ids are selected is passed in, or null to cover a missing host. setUp
 * fills the static context holders that the view reads before any view is built.
 */
package app.banner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.quadenex.android.R;

import java.util.ArrayList;
import java.util.List;

import app.campaign.ui.KycRiskProfileCompleteView;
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
 * The home card shown once KYC and the risk profile are complete: its button switches the host to
 * the product tab.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class KycCompleteCardTest {
    /**
     * The ids passed to selectItem, in call order.
     */
    private final List<Integer> selected = new ArrayList<>();
    /**
     * It only records selections; a listener passed to setOnItemSelected is dropped.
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

    private KycRiskProfileCompleteView bind(SelectionHost selectionHost) {
        KycRiskProfileCompleteView view = new KycRiskProfileCompleteView(RuntimeEnvironment.getApplication());
        // The configurer fills the view's own state object in place, and setState applies it to
        // the view.
        new PortfolioDetailConfigurer(selectionHost).invoke(view.getState());
        view.setState(view.getState());
        return view;
    }

    @Test
    public void buttonOpensTheProductTab() {
        bind(host).actionButton.performClick();
        assertEquals(1, selected.size());
        assertEquals(R.id.navigation_product, (int) selected.get(0));
    }

    @Test
    public void withoutAHostTheTapDoesNothing() {
        // performClick returns true only when a click listener ran, so the button keeps a listener
        // even without a host, yet nothing gets selected.
        assertTrue(bind(null).actionButton.performClick());
        assertTrue(selected.isEmpty());
    }
}
