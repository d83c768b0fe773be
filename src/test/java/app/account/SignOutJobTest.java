/*
 * Drives sign-out end to end. The account tab's web view client is handed the sign-out URL as if
 * the page had navigated there, and a dialog asks to confirm. Tapping Keluar clears the stored
 * session and starts a new task. That start intent is then built into an AtomicActivity, where the
 * test looks for the Masuk text.
 */
package app.account;

import static com.quadenex.android.JobSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.webkit.WebView;

import analytics.UserPreferences;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.quadenex.android.R;
import com.rensavan.android.lib.ui.integrator.activityfactory.AtomicActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * A signed-in user taps the account page's sign-out link, confirms "Keluar", and is back at the
 * signed-out start (its Masuk button) with the session cleared.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SignOutJobTest {
    @Test
    public void theSignOutLinkAsksAndKeluarReturnsToTheSignedOutStart() throws Exception {
        // signIn returns the stored session, so the test can later read isLogin from the same
        // preferences.
        UserPreferences session = signIn();
        Activity host = start();
        idle();
        ((BottomNavigationView) host.findViewById(R.id.navView)).setSelectedItemId(R.id.navigation_account);
        letCallsReturn();

        WebView page = host.findViewById(R.id.webView);
        // true means the client handled the URL itself instead of letting the web view load it.
        assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "https://www.fundapp.example/reksa/logout"));
        // The confirmation dialog is the latest one Robolectric recorded.
        Dialog ask = ShadowDialog.getLatestDialog();
        idle();
        assertTrue(ask.isShowing());
        tap(shown(ask.getWindow().getDecorView(), "Keluar"));
        letCallsReturn();

        // The session must read as signed out after the calls have returned.
        assertFalse(session.isLogin());
        Intent start = shadowOf(host).getNextStartedActivity();
        // NEW_TASK together with CLEAR_TASK replaces the whole back stack, so Back cannot return
        // to the signed-in screens.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, start.getFlags());
        // Robolectric only records the started intent, so the test builds the activity from it by
        // hand.
        Activity signedOut = Robolectric.buildActivity(AtomicActivity.class, start).setup().get();
        await(signedOut, "Masuk");
    }
}
