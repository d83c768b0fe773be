/*
 * Builds a fresh TabLayoutBase for each test with three titled tabs at positions 0, 1 and 2. The
 * bar is never attached to a window or measured. A ContextThemeWrapper supplies a Material
 * Components theme, whatever the application's own theme is. One test checks that a scroll
 * position selects a tab at once; the other sets both text colours and reads them back from the
 * resulting ColorStateList.
 */
package com.rensavan.android.lib.component.widget.viewgroup;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.ContextThemeWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The app's tab bar: before it is laid out, a new scroll position selects its tab at once (no
 * indicator animation), and the selected and normal text colours are kept apart.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TabLayoutBaseTest {
    private TabLayoutBase tabs() {
        TabLayoutBase tabs = new TabLayoutBase(new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar));
        for (String title : new String[]{"Semua", "Reksa Dana", "Saham"}) {
            tabs.addTab(tabs.newTab().setText(title));
        }
        return tabs;
    }

    @Test
    public void selectsTheTabAtOnceWhenNotLaidOut() {
        TabLayoutBase tabs = tabs();

        // The view has never been measured, so this call goes through the not-laid-out path and
        // asks for position 2, the last tab.
        tabs.setScrollPosition(2, true);

        // Read without idling any looper, so the selection must already be in place; a pending
        // animation would not have applied it yet.
        assertEquals(2, tabs.getSelectedTabPosition());
    }

    @Test
    public void keepsSelectedAndNormalTextColoursApart() {
        TabLayoutBase tabs = tabs();
        tabs.setNormalTabTextColor(Color.GRAY);
        // The selected colour is set second, so the test also shows this call leaves the normal
        // colour as it was.
        tabs.setSelectedTabTextColor(Color.RED);

        ColorStateList colors = tabs.getTabTextColors();
        // The fallback of 0 is returned only when no state in the list matches. RED means the
        // selected state has its own colour, and GRAY is what every other state gets.
        assertEquals(Color.RED, colors.getColorForState(new int[]{android.R.attr.state_selected}, 0));
        assertEquals(Color.GRAY, colors.getDefaultColor());
    }
}
