package app.devops;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import analytics.UserPreferences;
import app.di.AppComponent;
import app.ui.infobar.InfoBar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.quadenex.android.BMoneyApplication;
import com.quadenex.android.MainActivity;
import com.quadenex.android.R;
import com.rensavan.android.lib.bazaar.component.pattern.sheet.SheetActivity;
import com.rensavan.android.lib.ui.integrator.activityfactory.AtomicActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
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
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the failed API calls (nothing listens on the test host) come back and render. */
    private static void letCallsReturn() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        }
    }

    private static View find(View view, Class<?> kind, String text) {
        if (kind.isInstance(view) && (text == null || text.contentEquals(((TextView) view).getText()))) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), kind, text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static View firstClickable(View view) {
        if (view.hasOnClickListeners()) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = firstClickable(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private static View clickable(View view) {
        while (view != null && !view.hasOnClickListeners()) view = (View) view.getParent();
        return view;
    }

    private static RecyclerView laidOut(Activity activity) {
        RecyclerView list = (RecyclerView) find(activity.findViewById(android.R.id.content), RecyclerView.class, null);
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 8000);
        return list;
    }

    @Test
    public void passwordOpensTheEnvironmentScreenWhoseSwitchAndSaveAreKept() throws Exception {
        UserPreferences prefs = BMoneyApplication.getAppComponent().provideUserPreferences();
        prefs.setLogin(true);
        prefs.setToken("token-1");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Activity host = Robolectric.buildActivity(AtomicActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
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
        Intent sheetIntent = shadowOf(host).getNextStartedActivity();
        FragmentActivity sheet = Robolectric.buildActivity(SheetActivity.class, sheetIntent).setup().get();
        idle();
        laidOut(sheet);
        ((EditText) find(sheet.getWindow().getDecorView(), EditText.class, null)).setText("DEV_MENU_PASSWORD");
        clickable(find(sheet.getWindow().getDecorView(), TextView.class, "Ok")).performClick();
        idle();

        Intent next = shadowOf(sheet).getNextStartedActivity();
        FragmentActivity screen = Robolectric.buildActivity(AtomicActivity.class, next).setup().get();
        idle();
        Fragment fragment = screen.getSupportFragmentManager().getFragments().get(0);
        assertTrue(fragment instanceof EnvironmentConfig.DevOpsFragment);
        RecyclerView list = laidOut(screen);
        View rows = screen.getWindow().getDecorView();
        assertNotNull(find(rows, TextView.class, "Api Environment"));
        assertNotNull(find(rows, TextView.class, "0. Production"));
        assertNotNull(find(rows, TextView.class, "Selected: Production"));

        InfoBar kycRow = null;
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            Object molecule = ((MoleculeViewHolder<?>) list.findViewHolderForAdapterPosition(i)).molecule;
            if (molecule instanceof InfoBar && "KYC Stock".contentEquals((CharSequence) ((InfoBar.State) ((InfoBar) molecule).getState()).text$delegate.get())) {
                kycRow = (InfoBar) molecule;
            }
        }
        ((InfoBar.State) kycRow.getState()).onCheckedChange.invoke(true);
        assertTrue(AppComponent.provideAppsUserPreferences(BMoneyApplication.getAppComponent()).isKYCStockEnabled());

        clickable(find(rows, TextView.class, "Save")).performClick();
        Intent restart = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK, restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK);
        assertEquals("localhost", prefs.getDevHost());

        clickable(find(rows, TextView.class, "View Catalog and Shortcuts")).performClick();
        FragmentActivity menu = Robolectric.buildActivity(AtomicActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        idle();
        assertTrue(menu.getSupportFragmentManager().getFragments().get(0) instanceof DevOpsMenuFragment);
    }
}
