package app.transaction;

import static app.transaction.TransactionTabTest.API;
import static com.quadenex.android.JobSteps.*;

import android.app.Activity;
import android.view.View;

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
 * cost section and its transaction number.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SaleDetailJobTest {
    private static final String SALE = "{\"id\":21,\"type\":\"redemption\",\"nominal\":150000,\"transaction_id\":\"TRX-21\","
            + "\"state\":\"paid\",\"state_desc\":\"Berhasil\",\"date\":\"2026-12-01T10:00:00Z\","
            + "\"product\":{\"id\":7,\"fund_name\":\"Dana Kas\",\"fund_type_text\":\"Pasar Uang\"}}";

    @Test
    public void aTapOnASaleShowsItsCostSectionAndTransactionNumber() throws Exception {
        MockWebServer server = TestHost.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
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
            host.findViewById(R.id.transactionItemCardMV).performClick();
            idle();
            Activity detail = opened(host);
            await(detail, "Detail Penjualan");
            await(detail, "TRX-21");
        } finally {
            server.shutdown();
        }
    }
}
