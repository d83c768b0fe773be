/*
 * Walks the hidden developer path through the running app. The account tab is selected, the first
 * clickable view of its nav bar is tapped seven times, and the password sheet that appears is
 * filled in and confirmed. The environment screen that follows is checked for its rows. Its KYC
 * Stock switch, Save and catalog rows are then used in turn, each checked by what it stores or
 * starts.
 */
package app.devops;

import static com.quadenex.android.JobSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import analytics.UserPreferences;
import app.di.AppComponent;
import app.ui.infobar.InfoBar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.quadenex.android.BMoneyApplication;
import com.quadenex.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import ui.recycler.MoleculeViewHolder;

/**
 * The developer menu, as a signed-in user reaches it: seven taps on the account page's title open
 * the password sheet; the password and Ok open the environment screen, whose rows show the
 * environments and the switches; the KYC stock switch is saved, Save stores the chosen environment
 * and starts the app again, and the catalog row opens the developer menu list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class DevOpsEnvironmentJobTest {
    /** Scrolls the list row by row, as a user does, until the text shows in the window. */
    private static View scrolledTo(RecyclerView list, String text) {
        // Walks every adapter position and idles after each scroll so the row is laid out before
        // the search. The first view with the text wins, and once all positions have been tried an
        // AssertionError names the missing text.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            idle();
            View found = shown(list, text);
            if (found != null) return found;
        }
        throw new AssertionError("no \"" + text + "\" in " + list);
    }

    @Test
    public void passwordOpensTheEnvironmentScreenWhoseSwitchAndSaveAreKept() throws Exception {
        UserPreferences prefs = signIn();
        Activity host = start();
        idle();
        ((BottomNavigationView) host.findViewById(R.id.navView)).setSelectedItemId(R.id.navigation_account);
        idle();
        letCallsReturn();
        View title = firstClickable(host.findViewById(R.id.navBarStepperMV));
        // Seven clicks, each followed by idle so every click is handled before the next one.
        for (int i = 0; i < 7; i++) {
            title.performClick();
            idle();
        }
        letCallsReturn();
        FragmentActivity sheet = sheet(host);
        letCallsReturn();
        all(sheet.getWindow().getDecorView(), EditText.class).get(0).setText("DEV_MENU_PASSWORD");
        tap(shown(sheet.getWindow().getDecorView(), "Ok"));
        idle();

        FragmentActivity screen = opened(sheet);
        idle();
        Fragment fragment = screen.getSupportFragmentManager().getFragments().get(0);
        assertTrue(fragment instanceof EnvironmentConfig.DevOpsFragment);
        RecyclerView list = all(screen.findViewById(android.R.id.content), RecyclerView.class).get(0);
        View rows = screen.getWindow().getDecorView();
        assertNotNull(shown(rows, "Api Environment"));
        assertNotNull(shown(rows, "0. Production"));
        assertNotNull(shown(rows, "Selected: Production"));

        // Brings the KYC Stock row on screen first, so its holder is bound when the loop below
        // looks for it.
        scrolledTo(list, "KYC Stock");
        InfoBar kycRow = null;
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Holders exist only for bound rows. Positions off screen return null and are skipped,
            // and if several rows match, the last one wins.
            if (list.findViewHolderForAdapterPosition(i) == null) continue;
            Object molecule = ((MoleculeViewHolder<?>) list.findViewHolderForAdapterPosition(i)).molecule;
            if (molecule instanceof InfoBar && "KYC Stock".contentEquals((CharSequence) ((InfoBar.State) ((InfoBar) molecule).getState()).text$delegate.get())) {
                kycRow = (InfoBar) molecule;
            }
        }
        ((InfoBar.State) kycRow.getState()).onCheckedChange.invoke(true);
        assertTrue(AppComponent.provideAppsUserPreferences(BMoneyApplication.getAppComponent()).isKYCStockEnabled());

        tap(scrolledTo(list, "Save"));
        Intent restart = shadowOf(screen).getNextStartedActivity();
        // Masking with CLEAR_TASK checks only that flag, whatever other flags the restart intent
        // carries.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK, restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // The host read back after Save, while the selection shown above is still Production.
        assertEquals("localhost", prefs.getDevHost());

        tap(scrolledTo(list, "View Catalog and Shortcuts"));
        FragmentActivity menu = opened(screen);
        idle();
        assertTrue(menu.getSupportFragmentManager().getFragments().get(0) instanceof DevOpsMenuFragment);
    }
}
