package app.product;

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

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.quadenex.android.MainActivity;
import com.quadenex.android.R;
import com.rensavan.android.lib.ui.integrator.activityfactory.AtomicActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The fund jobs from the app's start: the home's "Cari reksa dana" opens the product search, whose
 * typed query runs a search after its debounce (no server in tests: "not found"); the Produk tab
 * loads the fund list (no server: its failure state).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ProductJobTest {
    private static View find(View view, Class<?> type, String text) {
        if (type.isInstance(view) && (text == null || text.contentEquals(((TextView) view).getText()))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Runs the main looper and lets the failing network calls come back, until the text shows. */
    private static View await(Activity activity, String text) throws InterruptedException {
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            View found = find(activity.getWindow().getDecorView(), TextView.class, text);
            if (found != null) {
                return found;
            }
            Thread.sleep(100);
        }
        throw new AssertionError("no \"" + text + "\" on " + activity);
    }

    @Test
    public void searchFromHomeAndProductTab() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Activity host = Robolectric.buildActivity(AtomicActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        View search = await(host, "Cari reksa dana");
        while (!search.hasOnClickListeners()) {
            search = (View) search.getParent();
        }
        search.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(host).getNextStartedActivity();
        assertNotNull(next);
        Activity searchScreen = Robolectric.buildActivity(AtomicActivity.class, next).setup().get();
        await(searchScreen, "Cari berdasarkan nama produk atau manajer investasi.");
        EditText query = (EditText) find(searchScreen.getWindow().getDecorView(), EditText.class, null);
        query.setText("abc");
        await(searchScreen, "Produk tidak ditemukan");

        BottomNavigationView navView = host.findViewById(R.id.navView);
        navView.setSelectedItemId(R.id.navigation_product);
        assertEquals(R.id.navigation_product, navView.getSelectedItemId());
        assertTrue(await(host, "Gagal memuat produk").isShown());
    }
}
