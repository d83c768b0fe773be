/*
 * Tests CarouselView through its state object. Items and a paged indicator go into a state from
 * createState, setState applies them to the view's RecyclerView adapter, and the state's position
 * gives the row it scrolled to. A second test sends a failure through reportError and checks that
 * it reaches the static UiConfig.errorHandler.
 */
package carousel.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;

import androidx.recyclerview.widget.RecyclerView;

import app.imageloader.UiException;
import app.ui.AppContext;

import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter;
import com.mikepenz.fastadapter.items.AbstractItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import ui.UiConfig;
import ui.recycler.MoleculeItemModel;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CarouselViewTest {
    @Before
    public void setUp() {
        // The views read the app context from this static field, so it must be set before any
        // CarouselView is built.
        AppContext.context = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        // The handler is static, so clearing it keeps one test's capturing handler from receiving
        // another test's errors.
        UiConfig.errorHandler = null;
    }

    /**
     * Gives each item the number as its adapter id, so the adapter's ids show which item sits at
     * each position.
     */
    private static AbstractItem<?, ?> item(int id) {
        MoleculeItemModel<?> item = new MoleculeItemModel<>(1, null);
        item.setId(id);
        return item;
    }

    @Test
    public void aPagedCarouselWrapsItsItemsWithCopiesAndScrollsToTheRealRow() {
        Application context = RuntimeEnvironment.getApplication();
        CarouselView carousel = new CarouselView(context);
        CarouselView.CarouselState state = carousel.createState();
        state.setItems(Arrays.asList(item(1), item(2), item(3)));
        state.setIndicatorMode(new IndicatorMode.Paged(1));
        carousel.setState(state);

        FastItemAdapter<?> adapter = (FastItemAdapter<?>) ((RecyclerView) carousel.getView()).getAdapter();
        // Three items plus one copy at each end make five rows: a copy of the last item before the
        // first row and a copy of the first item after the last row.
        assertEquals(5, adapter.getItemCount());
        // the last item in front and the first at the end
        assertEquals(3L, adapter.getItemId(0));
        assertEquals(1L, adapter.getItemId(4));
        // Position 1 is the first real item, item 1, just after the copy of item 3.
        assertEquals(1, carousel.getState().getPosition());
    }

    @Test
    public void reportedErrorsGoToTheAppsHandler() {
        List<UiException> reported = new ArrayList<>();
        UiConfig.errorHandler = e -> {
            reported.add(e);
            return Unit.INSTANCE;
        };
        IllegalStateException failure = new IllegalStateException("boom");
        new CarouselView(RuntimeEnvironment.getApplication()).reportError(failure);
        assertEquals(1, reported.size());
        // The handler receives a UiException that wraps the reported failure as its cause, not the
        // failure itself.
        assertSame(failure, reported.get(0).getCause());
    }
}
