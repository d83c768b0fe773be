package app.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import analytics.UserPreferences;
import app.devops.DevOpsPasswordFragment;
import app.files.ServerUrls;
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

/**
 * A signed-in user (the session as the login stores it) starts the app and goes through the tabs:
 * Portofolio, then Akun at once (the portfolio's answer arrives after its view is gone), where the
 * account page loads and seven taps on the title open the developer password sheet, then
 * Portofolio again (its view and nav bar built a second time).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AccountTabTest {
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

    private static View clickable(View view) {
        if (view.hasOnClickListeners()) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = clickable(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private static boolean shows(View view, String text) {
        if (!view.isShown()) return false;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    @Test
    public void signedInAccountTabLoadsTheAccountPageAndSevenTitleTapsOpenThePasswordSheet() throws Exception {
        UserPreferences session = BMoneyApplication.getAppComponent().provideUserPreferences();
        session.setLogin(true);
        session.setToken("token-1");

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Activity host = Robolectric.buildActivity(AtomicActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        idle();
        BottomNavigationView nav = host.findViewById(R.id.navView);
        nav.setSelectedItemId(R.id.navigation_portfolio);
        idle();
        nav.setSelectedItemId(R.id.navigation_account);
        idle();
        letCallsReturn();

        WebView page = host.findViewById(R.id.webView);
        assertTrue(page.isShown());
        assertEquals(ServerUrls.ACCOUNT_URL, shadowOf(page).getLastLoadedUrl());
        assertEquals(View.GONE, ((View) page.getParent().getParent()).findViewById(R.id.fragmentContainer).getVisibility());

        View title = clickable(host.findViewById(R.id.navBarStepperMV));
        assertNotNull(title);
        for (int i = 0; i < 6; i++) {
            title.performClick();
            idle();
        }
        assertEquals(null, shadowOf(host).peekNextStartedActivity());
        title.performClick();
        letCallsReturn();
        Intent sheet = shadowOf(host).getNextStartedActivity();
        assertEquals(SheetActivity.class.getName(), sheet.getComponent().getClassName());
        FragmentActivity password = Robolectric.buildActivity(SheetActivity.class, sheet).setup().get();
        idle();
        assertTrue(password.getSupportFragmentManager().getFragments().get(0) instanceof DevOpsPasswordFragment);

        nav.setSelectedItemId(R.id.navigation_portfolio);
        idle();
        letCallsReturn();
        assertTrue(shows(host.getWindow().getDecorView(), "Coba Lagi"));
    }
}
