/*
 * Robolectric journey test that starts the app, taps Masuk on the home screen, and checks that the
 * new screen shows its phone, password and forgotten-password texts.
 */
package app.dashboard.recycler;

import static com.quadenex.android.JobSteps.*;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Tapping "Masuk" on the home's logged-out card opens the login form in a new screen host. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LoginFormTest {
    @Test
    public void masukShowsTheLoginForm() {
        Activity home = start();
        idle();
        View masuk = shown(home.getWindow().getDecorView(), "Masuk");
        assertNotNull(masuk);
        tap(masuk);
        idle();

        View form = opened(home).getWindow().getDecorView();
        idle();
        for (String text : new String[]{"Nomor HP", "Password", "Lupa password?"}) {
            View view = shown(form, text);
            assertNotNull(text, view);
            // isShown is true only when the view and all its ancestors are visible and it is
            // attached, so a text inside a hidden parent fails; each text doubles as the failure
            // message.
            assertTrue(text, view.isShown());
        }
    }
}
