package app.product;

import static com.quadenex.android.JobSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.quadenex.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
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
    @Test
    public void searchFromHomeAndProductTab() throws Exception {
        Activity host = start();
        idle();

        await(host, "Cari reksa dana").performClick();
        idle();
        Activity searchScreen = opened(host);
        await(searchScreen, "Cari berdasarkan nama produk atau manajer investasi.");
        EditText query = all(searchScreen.getWindow().getDecorView(), EditText.class).get(0);
        query.setText("abc");
        await(searchScreen, "Produk tidak ditemukan");

        BottomNavigationView navView = host.findViewById(R.id.navView);
        navView.setSelectedItemId(R.id.navigation_product);
        assertEquals(R.id.navigation_product, navView.getSelectedItemId());
        assertTrue(await(host, "Gagal memuat produk").isShown());
    }
}
