/*
 * Builds the tab component and gives it a state holding three titles and a listener. It then
 * selects tabs on the underlying TabLayout and records which positions reach onTabSelected, to
 * show that only a change of tab is reported and that the state tracks the last selection.
 */
package app.tabs;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.ui.AppContext;
import resource.ResourceHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The tab bar: one tab a title, and the screen hears of a selection only when the tab changes. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TabsComponentTest {

    @Test
    public void oneTabATitleAndOnlyNewSelectionsReported() {
        Context context = RuntimeEnvironment.getApplication();
        // A Material TabLayout needs a MaterialComponents theme, and the static helper fields are
        // read when the component is created.
        context.setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light);
        ResourceHelper.context = context;
        ResourceHelper.resources = context.getResources();
        AppContext.context = context;
        TabsComponent tabs = new TabsComponent(context);
        TabsComponent.TabsState state = new TabsComponent.TabsState();
        state.setTitles(Arrays.asList("Info", "Kinerja", "Alokasi"));
        List<Integer> selected = new ArrayList<>();
        state.setListener(new TabLayout.OnTabSelectedListener() {
            // Only onTabSelected records anything; reselects and unselects are ignored, so the
            // list holds only the tab changes.
            @Override public void onTabSelected(TabLayout.Tab tab) { selected.add(tab.getPosition()); }
            @Override public void onTabUnselected(TabLayout.Tab tab) { }
            @Override public void onTabReselected(TabLayout.Tab tab) { }
        });
        tabs.setState(state);

        TabLayout layout = (TabLayout) tabs.getView();
        assertEquals(3, layout.getTabCount());
        assertEquals(TabLayout.MODE_FIXED, layout.getTabMode());

        // Tab 2 twice and then tab 0 gives [2, 0]: the second tap on tab 2 is a reselect, and the
        // first tab's selection when the tabs were added is not recorded either.
        layout.getTabAt(2).select();
        layout.getTabAt(2).select();
        layout.getTabAt(0).select();
        assertEquals(Arrays.asList(2, 0), selected);
        // The state follows the last selection, position 0.
        assertEquals(0, state.getSelectedPosition());
    }
}
