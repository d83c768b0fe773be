/*
 * Covers three builders that run outside the usual start cycle. InfoBar lays out horizontally and
 * passes a switch change to its state's onCheckedChange. ColorSwatchView sizes its swatch from
 * whichever style object it is updated with. BulletListBuilder fills a TextListMv state with
 * bullet items from an ImageItemConfig.
 */
package app.ui.infobar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.widget.LinearLayout;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReference;

import app.dialog.ColorSwatchView;
import app.portfolio.DefaultStyleBinder;
import app.registration.NewItemConfiguratorA;
import app.sticky.Dimens;
import app.textlist.ListItemView;
import app.textlist.TextListMv;
import app.ui.AppContext;
import kotlin.Unit;
import resource.ResourceHelper;
import welrono.BulletListBuilder;
import welrono.ImageItemConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Rows built outside the start cycle: the settings row lays out in a line and reports its switch,
 * the list builders size the colour swatch, and the bullet builder fills a bullet list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OutsideCycleRowsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUpResources() {
        ResourceHelper.context = context;
        ResourceHelper.resources = context.getResources();
        AppContext.context = context;
    }

    @Test
    public void infoBarLaysOutInALineAndReportsItsSwitch() {
        InfoBar bar = new InfoBar(context);
        // The bar's root view is a LinearLayout, and its children sit side by side.
        assertEquals(LinearLayout.HORIZONTAL, ((LinearLayout) bar.getView()).getOrientation());

        // An AtomicReference holds the reported value, because the lambda cannot assign a local
        // variable.
        AtomicReference<Boolean> reported = new AtomicReference<>();
        InfoBar.State state = new InfoBar.State();
        state.onCheckedChange = checked -> {
            reported.set(checked);
            return Unit.INSTANCE;
        };
        bar.setState(state);
        // Checking the switch from code fires the callback set through setState.
        bar.footerView.switchView.setChecked(true);
        assertEquals(Boolean.TRUE, reported.get());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void listBuildersSizeTheSwatch() {
        ColorSwatchView swatch = new ColorSwatchView(context);
        // DefaultStyleBinder sets the swatch width to the default size; NewItemConfiguratorA then
        // sets the height to the small size on the same view.
        swatch.updateState(DefaultStyleBinder.instance);
        assertEquals(Dimens.DEFAULT_SIZE, swatch.swatchView.getView().getLayoutParams().width);
        swatch.updateState(NewItemConfiguratorA.INSTANCE);
        assertEquals(Dimens.SMALL, swatch.swatchView.getView().getLayoutParams().height);
    }

    @Test
    public void bulletBuilderFillsABulletList() {
        // Only the title and the two item texts matter here; the other fields are null or zero.
        ImageItemConfig config = new ImageItemConfig("Keuntungan", null, null, null, null, null, Arrays.asList("Aman", "Mudah"), 0f, 0f, 0f);
        TextListMv.TextListMvState state = new TextListMv.TextListMvState();
        new BulletListBuilder(config).invoke(state);
        // The builder marks the list as bulleted and adds one item for each text, in order.
        assertEquals(ListItemView.ListStyle.BULLET, state.firstStyle);
        assertEquals(2, state.items.size());
        // Each item is a pair whose first part holds the displayed text.
        assertTrue(state.items.get(0).getFirst().toString().contains("Aman"));
    }
}
