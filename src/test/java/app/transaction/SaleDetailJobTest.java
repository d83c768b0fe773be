/*
 * Runs the app against a test host that serves one sale: the transaction list filtered to
 * redemptions and that sale's detail by id 21, with a 404 for anything else. The test signs in,
 * starts the app, moves to the transaction tab and its Jual page, taps the sale's card and checks
 * the detail activity that opens, label by label. valueBeside finds a label's row and returns the
 * other text in it, so each figure is checked beside its own label.
 */
package app.transaction;

import static app.transaction.TransactionTabTest.API;
import static com.quadenex.android.JobSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.quadenex.android.R;
import com.quadenex.android.TestHost;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A signed-in user opens the Transaksi tab's Jual page and taps a sale: its detail shows the sale's
 * figures as served, its cost section and its transaction number.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SaleDetailJobTest {
    /**
     * One sale as served: a nominal of 150000, a sale fee of 1500 and a bank transfer fee of 6500;
     * both the list answer and the detail answer embed it.
     */
    private static final String SALE = "{\"id\":21,\"type\":\"redemption\",\"nominal\":150000,\"transaction_id\":\"TRX-21\","
            + "\"state\":\"paid\",\"state_desc\":\"Berhasil\",\"date\":\"2026-12-01T10:00:00Z\",\"unit\":143.5407,\"nav_value\":1045.0,"
            + "\"fee\":1500,\"bank_transfer_fee\":6500,\"bank_name\":\"BCA\",\"bank_account_no\":\"1234567\",\"bank_account_name\":\"Budi\","
            + "\"product\":{\"id\":7,\"fund_name\":\"Dana Kas\",\"fund_type_text\":\"Pasar Uang\",\"investment_manager\":{\"name\":\"Manajer Satu\"}}}";

    @Test
    public void aTapOnASaleShowsItsFiguresAsServedAndItsTransactionNumber() throws Exception {
        MockWebServer server = TestHost.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                // Matched by prefix, so any query parameters after the type still get the list.
                if (path.startsWith(API + "?types=redemption")) return new MockResponse().setBody("{\"data\":[" + SALE + "],\"meta\":{\"total\":1}}");
                if (path.equals(API + "/21")) return new MockResponse().setBody("{\"data\":" + SALE + "}");
                return new MockResponse().setResponseCode(404).setBody("{}");
            }
        });
        try {
            signIn();
            Activity host = start();
            idle();
            ((BottomNavigationView) host.findViewById(R.id.navView)).setSelectedItemId(R.id.navigation_transaction);
            await(host, "Jual");
            ((View) shown(host.getWindow().getDecorView(), "Jual").getParent()).performClick();
            await(host, "Nilai Penjualan");
            // Taps the first card with this id, the only sale listed.
            host.findViewById(R.id.transactionItemCardMV).performClick();
            idle();
            // opened returns the activity the tap started; the detail fetches /21 before its title
            // and transaction number appear.
            Activity detail = opened(host);
            await(detail, "Detail Penjualan");
            await(detail, "TRX-21");
            // Each figure beside its label, as the sale was served.
            View page = detail.getWindow().getDecorView();
            // Amounts are printed with an Rp prefix and a dot as the thousands separator: 150000
            // becomes Rp150.000.
            assertEquals("Rp150.000", valueBeside(page, "Estimasi Nilai Penjualan"));
            // The unit 143.5407 is shown with a comma as the decimal mark.
            assertEquals("143,5407", valueBeside(page, "Estimasi Unit"));
            // Bank name, account number and holder name are joined into one line.
            assertEquals("BCA - 1234567 a.n. Budi", valueBeside(page, "Rekening Pencairan"));
            assertEquals("Manajer Satu", valueBeside(page, "Manajer Investasi"));
            assertEquals("Rp150.000", valueBeside(page, "Nilai Penjualan"));
            assertEquals("Rp1.500", valueBeside(page, "Biaya Penjualan"));
            assertEquals("Rp6.500", valueBeside(page, "Biaya Transfer Bank"));
            // The total is the nominal less both fees: 150000 - 1500 - 6500 = 142000.
            assertEquals("Rp142.000", valueBeside(page, "Total Penjualan"));
            // Only the start of the text is compared, so whatever follows the date is not checked.
            assertTrue(valueBeside(page, "Tanggal Transaksi").startsWith("1 Desember 2026"));
        } finally {
            server.shutdown();
        }
    }

    /** The text shown in the label's row beside it. */
    private static String valueBeside(View page, String label) {
        // The label must be shown on the page; its row is the nearest ancestor with the
        // infoLabelMV id.
        View row = shown(page, label);
        assertNotNull(label, row);
        while (row.getId() != R.id.infoLabelMV) row = (View) row.getParent();
        // Returns the first text view in the row whose text differs from the label, or null when
        // the row holds only the label.
        for (TextView text : all(row, TextView.class)) {
            if (!label.contentEquals(text.getText())) return text.getText().toString();
        }
        return null;
    }
}
