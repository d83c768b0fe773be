/*
 * Binds text lists through their state lambda and counts the adapter's rows. Errors raised by the
 * list go to UiConfig.errorHandler, which setUp points at a local list so a test can count the
 * reports and tearDown clears again. Each item is a title paired with an optional list of sub
 * rows. The second test lays out the RecyclerView so that one bound row's state can be read back.
 */
package app.textlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;

import adapter.ViewCreator;
import androidx.recyclerview.widget.RecyclerView;

import app.imageloader.UiException;
import app.ui.AppContext;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kotlin.Pair;
import kotlin.Unit;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import resource.ResourceHelper;
import ui.UiConfig;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class TextListMvTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Filled by the handler installed in setUp; its size shows how many errors the lists reported.
     */
    private final List<UiException> errors = new ArrayList<>();

    @Before
    public void setUp() {
        ResourceHelper.context = context;
        ResourceHelper.resources = context.getResources();
        AppContext.context = context;
        UiConfig.errorHandler = e -> {
            errors.add(e);
            return Unit.INSTANCE;
        };
    }

    @After
    public void tearDown() {
        // The handler is static, so leaving it set would keep adding to this test instance's list
        // in later tests.
        UiConfig.errorHandler = null;
    }

    /**
     * Makes count titles starting at "Baris 0", each with null sub rows, so every item is a single
     * row.
     */
    private static List<Pair<CharSequence, List<CharSequence>>> groups(int count) {
        List<Pair<CharSequence, List<CharSequence>>> groups = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            groups.add(new Pair<>("Baris " + i, null));
        }
        return groups;
    }

    @Test
    public void numberedListStopsAt99RowsAndReportsIt_bulletsDoNot() {
        TextListMv numbered = new TextListMv(context);
        numbered.bind(state -> {
            ((TextListMv.TextListMvState) state).setItems(groups(100));
            return Unit.INSTANCE;
        });
        // 100 items in the default numbered style leave 99 rows and exactly one reported error.
        assertEquals(99, numbered.container.adapter.getItemCount());
        assertEquals(1, errors.size());

        TextListMv bullets = new TextListMv(context);
        bullets.bind(state -> {
            TextListMv.TextListMvState s = (TextListMv.TextListMvState) state;
            s.setFirstStyle(ListItemView.ListStyle.BULLET);
            s.setItems(groups(100));
            return Unit.INSTANCE;
        });
        // The bullet style keeps all 100 rows and reports nothing, so the error count stays at 1.
        assertEquals(100, bullets.container.adapter.getItemCount());
        assertEquals(1, errors.size());
    }

    @Test
    public void subRowsAreBoundAsNestedRowsAfterTheirTitle() {
        TextListMv list = new TextListMv(context);
        list.bind(state -> {
            ((TextListMv.TextListMvState) state).setItems(Arrays.asList(
                    new Pair<>("Syarat", Arrays.<CharSequence>asList("KTP", "NPWP")),
                    new Pair<>("Catatan", null)));
            return Unit.INSTANCE;
        });
        // Two titles plus the two sub rows of the first give four rows: Syarat, KTP, NPWP,
        // Catatan.
        assertEquals(4, list.container.adapter.getItemCount());

        RecyclerView recycler = list.container.listView;
        // A RecyclerView creates and binds holders only during layout, so it is measured and laid
        // out at 1080 by 1920 before any holder is looked up.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 1080, 1920);
        // Position 1 is the first sub row, directly after its title.
        ViewCreator.Holder holder = (ViewCreator.Holder) recycler.findViewHolderForAdapterPosition(1);
        ListItemView.ListItemState row = (ListItemView.ListItemState) ((ListItemView) holder.component).getState();
        assertEquals("KTP", row.text.toString());
        assertEquals(1, row.order);
        assertTrue(row.visible);
    }
}
