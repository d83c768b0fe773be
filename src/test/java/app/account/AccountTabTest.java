package app.account;

import static com.quadenex.android.JobSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import app.devops.DevOpsPasswordFragment;
import app.files.ServerUrls;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.quadenex.android.R;
import com.quadenex.android.TestHost;

import org.junit.Test;
import org.junit.runner.RunWith;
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
    @Test
    public void signedInAccountTabLoadsTheAccountPageAndSevenTitleTapsOpenThePasswordSheet() throws Exception {
        TestHost.forgetResponses();
        signIn();
        Activity host = start();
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

        View title = firstClickable(host.findViewById(R.id.navBarStepperMV));
        assertNotNull(title);
        for (int i = 0; i < 6; i++) {
            title.performClick();
            idle();
        }
        assertEquals(null, shadowOf(host).peekNextStartedActivity());
        title.performClick();
        letCallsReturn();
        FragmentActivity password = sheet(host);
        idle();
        assertTrue(password.getSupportFragmentManager().getFragments().get(0) instanceof DevOpsPasswordFragment);

        nav.setSelectedItemId(R.id.navigation_portfolio);
        // The portfolio's calls fail after their retries: under load that takes a few seconds.
        letCallsReturn(40);
        await(host, "Coba Lagi");
    }
}
