package app.dashboard.recycler;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quadenex.android.MainActivity;
import com.rensavan.android.lib.ui.integrator.activityfactory.AtomicActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Tapping "Masuk" on the home's logged-out card opens the login form in a new screen host. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LoginFormTest {

    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static Activity next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent);
        Activity host = Robolectric.buildActivity(AtomicActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return host;
    }

    @Test
    public void masukShowsTheLoginForm() {
        Activity home = next(Robolectric.buildActivity(MainActivity.class).setup().get());
        View masuk = find(home.getWindow().getDecorView(), "Masuk");
        assertNotNull(masuk);
        while (!masuk.hasOnClickListeners()) masuk = (View) masuk.getParent();
        masuk.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        View form = next(home).getWindow().getDecorView();
        for (String text : new String[]{"Nomor HP", "Password", "Lupa password?"}) {
            View view = find(form, text);
            assertNotNull(text, view);
            assertTrue(text, view.isShown());
        }
    }
}
