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
    private static RecyclerView laidOut(Activity activity) {
        RecyclerView list = all(activity.findViewById(android.R.id.content), RecyclerView.class).get(0);
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 8000);
        return list;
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
        for (int i = 0; i < 7; i++) {
            title.performClick();
            idle();
        }
        letCallsReturn();
        FragmentActivity sheet = sheet(host);
        idle();
        laidOut(sheet);
        all(sheet.getWindow().getDecorView(), EditText.class).get(0).setText("DEV_MENU_PASSWORD");
        tap(shown(sheet.getWindow().getDecorView(), "Ok"));
        idle();

        FragmentActivity screen = opened(sheet);
        idle();
        Fragment fragment = screen.getSupportFragmentManager().getFragments().get(0);
        assertTrue(fragment instanceof EnvironmentConfig.DevOpsFragment);
        RecyclerView list = laidOut(screen);
        View rows = screen.getWindow().getDecorView();
        assertNotNull(shown(rows, "Api Environment"));
        assertNotNull(shown(rows, "0. Production"));
        assertNotNull(shown(rows, "Selected: Production"));

        InfoBar kycRow = null;
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            Object molecule = ((MoleculeViewHolder<?>) list.findViewHolderForAdapterPosition(i)).molecule;
            if (molecule instanceof InfoBar && "KYC Stock".contentEquals((CharSequence) ((InfoBar.State) ((InfoBar) molecule).getState()).text$delegate.get())) {
                kycRow = (InfoBar) molecule;
            }
        }
        ((InfoBar.State) kycRow.getState()).onCheckedChange.invoke(true);
        assertTrue(AppComponent.provideAppsUserPreferences(BMoneyApplication.getAppComponent()).isKYCStockEnabled());

        tap(shown(rows, "Save"));
        Intent restart = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK, restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK);
        assertEquals("localhost", prefs.getDevHost());

        tap(shown(rows, "View Catalog and Shortcuts"));
        FragmentActivity menu = opened(screen);
        idle();
        assertTrue(menu.getSupportFragmentManager().getFragments().get(0) instanceof DevOpsMenuFragment);
    }
}
