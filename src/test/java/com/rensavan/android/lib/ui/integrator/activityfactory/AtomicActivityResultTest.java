/*
 * Starts the app with the JobSteps helpers and taps the search entry on the home screen. It takes
 * the product search screen that opens and waits for its hint text. It then feeds that screen two
 * activity results through Robolectric's shadow and checks which of them makes it start a new
 * activity. Both results use the same request code 8800 and result code 8801, so only their extras
 * decide the outcome.
 */
package com.rensavan.android.lib.ui.integrator.activityfactory;

import static com.quadenex.android.JobSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import app.information.RadioSelectorSheetTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A sheet's result reaches the screen that opened it: the product search screen (opened from the
 * home's "Cari reksa dana") gets its filter sheet's choice through its AtomicActivity and opens the
 * filter results; another sheet's result opens nothing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AtomicActivityResultTest {
    @Test
    public void theFilterSheetsChoiceOpensTheFilterResults() throws Exception {
        Activity host = start();
        // await's return value goes to RadioSelectorSheetTest's click helper, which performs the
        // tap.
        RadioSelectorSheetTest.click(await(host, "Cari reksa dana"));
        Activity search = opened(host);
        await(search, "Cari berdasarkan nama produk atau manajer investasi.");

        // A result whose only extra is radio_selector_list_draggable must start nothing.
        shadowOf(search).callOnActivityResult(8800, 8801, new Intent().putExtra("radio_selector_list_draggable", true));
        // Idling first means a start posted by the result would already be recorded before the
        // check.
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity also removes the intent it returns, so the next check sees only
        // starts made after this point.
        assertNull(shadowOf(search).getNextStartedActivity());

        // A product-filter-sheet result that selects a single filter key.
        shadowOf(search).callOnActivityResult(8800, 8801, new Intent()
                .putExtra("request_code_product_filter_sheet", true)
                .putExtra("key_selected_filter", new String[] {"sharia"}));
        shadowOf(Looper.getMainLooper()).idle();
        Intent results = shadowOf(search).getNextStartedActivity();
        assertNotNull(results);
        // The filter results open in another AtomicActivity, so the check is made on the target
        // class name.
        assertEquals(AtomicActivity.class.getName(), results.getComponent().getClassName());
    }
}
