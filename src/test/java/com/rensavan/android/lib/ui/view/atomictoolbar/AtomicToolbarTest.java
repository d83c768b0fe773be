/*
 * Drives the toolbar through hand-written connections and checks the buttons that setConnection
 * leaves behind. One connection builds a four-item menu: a left-group item with an icon, a plain
 * item, and two options_group items. It records every item that reaches onOptionsItemSelected in a
 * shared list. The tests read that list to tell which item a button or popup row handed back. A
 * third test swaps in a connection whose prepare step hides an item that the create step added.
 */
package com.rensavan.android.lib.ui.view.atomictoolbar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.drawable.ColorDrawable;
import android.view.ContextThemeWrapper;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;


import com.quadenex.android.R;

import java.util.ArrayList;
import java.util.List;

import actions.FundTypePortfolioActions;
import resource.ResourceHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.Shadows;

/**
 * The toolbar builds its buttons from its connection's menu: the left group on the left, the rest
 * on the right, options_group items folded into one overflow popup whose clicks reach the
 * connection as the original items.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AtomicToolbarTest {
    /**
     * Collects, in order, every item the first connection receives through onOptionsItemSelected;
     * each test starts with a fresh, empty list.
     */
    private final List<MenuItem> selected = new ArrayList<>();
    private final View mainView = new View(RuntimeEnvironment.getApplication());

    private final FundTypePortfolioActions connection = new FundTypePortfolioActions() {
        @Override
        public boolean onPrepareOptionsMenu(Menu menu) {
            return true;
        }

        @Override
        public boolean onCreateOptionsMenu(Menu menu) {
            // The only left-group item, so the left side expects one button; the icon gives it
            // something to show besides the title.
            menu.add(R.id.left_toolbar_group, 1, 0, "Back").setIcon(new ColorDrawable(0xFF000000));
            menu.add(Menu.NONE, 2, 0, "Simpan");
            // Both options_group items end up in the overflow popup rather than as buttons. With
            // the plain item, the right side therefore holds two children.
            menu.add(R.id.options_group, 3, 0, "Bagikan");
            menu.add(R.id.options_group, 4, 0, "Hapus");
            return true;
        }

        @Override
        public boolean onOptionsItemSelected(MenuItem item) {
            selected.add(item);
            return true;
        }

        @Override
        public View getMainView() {
            return mainView;
        }
    };

    private AtomicToolbar toolbar;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        // Fills the shared static resources before the toolbar is built, since setConnection
        // follows at once in this method.
        ResourceHelper.resources = app.getResources();
        // The toolbar gets an AppCompat light theme through its context, because the bare
        // application context has no such theme.
        toolbar = new AtomicToolbar(new ContextThemeWrapper(app, androidx.appcompat.R.style.Theme_AppCompat_Light), null);
        toolbar.setConnection(connection);
    }

    @Test
    public void menuItemsBecomeButtonsOnTheirSide() {
        // Item 1 is the only left-group item, so the left side holds exactly one button.
        assertEquals(1, toolbar.leftButtons.getChildCount());
        // the plain title item and the overflow button
        assertEquals(2, toolbar.rightButtons.getChildCount());
        assertSame(mainView, toolbar.mainContainer.getChildAt(0));

        View title = toolbar.rightButtons.getChildAt(0);
        // The button's first child is the TextView that shows the item title.
        assertEquals("Simpan", ((TextView) ((ViewGroup) title).getChildAt(0)).getText().toString());
        title.performClick();
        assertEquals(2, selected.get(0).getItemId());
    }

    @Test
    public void overflowPopupHandsTheOriginalItemToTheConnection() {
        // Child 1 on the right is the overflow button, after the plain "Simpan" button at child 0.
        toolbar.rightButtons.getChildAt(1).performClick();
        // Robolectric records the popup that the click showed; findList then looks through its
        // content for the list.
        PopupWindow window = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull(window);
        assertTrue(window.isShowing());
        ListView list = findList(window.getContentView());
        assertEquals(2, list.getAdapter().getCount());
        // Position 1 is the second options_group item added, "Hapus" with id 4, since "Bagikan"
        // comes first at position 0.
        list.performItemClick(null, 1, list.getAdapter().getItemId(1));
        // the popup holds copies; the connection gets the toolbar's own "Hapus" item
        assertEquals(1, selected.size());
        assertEquals(4, selected.get(0).getItemId());
        // The group id shows that the connection received the options_group item, not a copy
        // without its group.
        assertEquals(R.id.options_group, selected.get(0).getGroupId());
    }

    @Test
    public void prepareHidesAnItemThatCreateAdded() {
        toolbar.setConnection(new FundTypePortfolioActions() {
            @Override
            public boolean onPrepareOptionsMenu(Menu menu) {
                // findItem(2) finds the item only if onCreateOptionsMenu has already run on this
                // menu. Otherwise it would return null and setVisible would throw, so this also
                // relies on create running before prepare.
                menu.findItem(2).setVisible(false);
                return true;
            }

            @Override
            public boolean onCreateOptionsMenu(Menu menu) {
                // Reuses the first connection's four items, so only the hidden item differs from
                // the first test's menu.
                return connection.onCreateOptionsMenu(menu);
            }

            @Override
            public boolean onOptionsItemSelected(MenuItem item) {
                return true;
            }

            @Override
            public View getMainView() {
                return null;
            }
        });
        // only the overflow button is left on the right
        assertEquals(1, toolbar.rightButtons.getChildCount());
    }

    /**
     * Searches depth first and returns the first ListView in child order, or null when the tree
     * has none.
     */
    private static ListView findList(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView found = findList(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
