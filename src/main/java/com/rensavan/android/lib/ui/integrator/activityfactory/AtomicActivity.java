/*
 * Builds its layout in code: the toolbar on top and, below it, a fragment container that takes the
 * rest of the height. On first creation it takes the screen fragment from FragmentCache and
 * finishes at once if none is there; after a recreation, the fragment manager restores the
 * fragment itself. The toolbar's menu is connected to whatever fragment sits in the container, and
 * back presses and activity results reach that fragment before the default handling runs.
 */
package com.rensavan.android.lib.ui.integrator.activityfactory;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.quadenex.android.R;
import com.rensavan.android.lib.ui.view.atomictoolbar.AtomicToolbar;

import actions.FundTypePortfolioActions;

import app.backhandler.BackHandler;
import app.fragment.FragmentCache;
import backpress.BackPressHandler;
import toolbar.ToolbarProvider;

/**
 * The activity that shows one screen that ComponentFactory prepared: it takes the fragment out of
 * FragmentCache by the tag in its intent. A screen that handles the back key itself is asked
 * first, and the results of what the screen opened (its sheets) are passed on to it. The screen
 * lies below the shared toolbar, whose buttons are the screen's options menu (screens that have a
 * bar of their own hide it).
 */
public class AtomicActivity extends AppCompatActivity implements ToolbarProvider {
    /**
     * The intent extra that names the fragment to take from FragmentCache.
     */
    public static final String EXTRA_FRAGMENT_TAG = "fragmentTag";

    private AtomicToolbar toolbar;

    @Override
    public AtomicToolbar getToolbar() {
        return toolbar;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout page = new LinearLayout(this);
        page.setOrientation(LinearLayout.VERTICAL);
        toolbar = new AtomicToolbar(this, null);
        page.addView(toolbar);
        FrameLayout container = new FrameLayout(this);
        container.setId(R.id.fragment_container);
        // Height 0 with weight 1 makes the container fill whatever height the toolbar leaves.
        page.addView(container, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(page);
        // Skipped after a recreation, because the fragment manager then restores the screen from
        // saved state.
        if (savedInstanceState == null) {
            Fragment screen = FragmentCache.takeFragment(getIntent().getStringExtra(EXTRA_FRAGMENT_TAG));
            if (screen == null) {
                finish();
                return;
            }
            // commitNow attaches the fragment synchronously, so it is in the container before the
            // toolbar's connection first asks for its menu.
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, screen).commitNow();
        }
        // This also runs after a recreation. The connection looks the fragment up on every call,
        // so it needs no reference to it.
        toolbar.setConnection(new ScreenMenu());
    }

    @Override
    public void invalidateOptionsMenu() {
        super.invalidateOptionsMenu();
        // Guarded because invalidateOptionsMenu may be called before onCreate has made the
        // toolbar. After that, the toolbar rebuilds its buttons from the screen's menu.
        if (toolbar != null) toolbar.rebuildMenu();
    }

    /** The toolbar's connection: the shown screen's options menu; the toolbar has no centre view. */
    private final class ScreenMenu implements FundTypePortfolioActions {
        private Fragment screen() {
            return getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        }

        @Override
        public boolean onPrepareOptionsMenu(Menu menu) {
            if (screen() != null) screen().onPrepareOptionsMenu(menu);
            // Always returns true, so the menu is shown even with no screen in the container.
            return true;
        }

        @Override
        public boolean onCreateOptionsMenu(Menu menu) {
            if (screen() != null) screen().onCreateOptionsMenu(menu, getMenuInflater());
            return true;
        }

        @Override
        public boolean onOptionsItemSelected(MenuItem item) {
            // Returns false, meaning not handled, when no screen is present or the screen does not
            // consume the item.
            return screen() != null && screen().onOptionsItemSelected(item);
        }

        @Override
        public View getMainView() {
            return null;
        }
    }

    @Override
    public void onBackPressed() {
        Fragment screen = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // BackHandler is asked first and BackPressHandler second. The first one that returns true
        // consumes the key, and the activity's default back handling runs only if neither does.
        if (screen instanceof BackHandler && ((BackHandler) screen).handleBackPress()) {
            return;
        }
        if (screen instanceof BackPressHandler && ((BackPressHandler) screen).onBackPressed()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // As MainActivity does for its screen: the sheets are started from this activity, so
        // their results reach the screen only through here.
        Fragment screen = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        if (screen != null) {
            screen.onActivityResult(requestCode, resultCode, data);
        }
    }
}
