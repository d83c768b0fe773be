package app.transaction;

import static app.transaction.TransactionTabTest.API;
import static com.quadenex.android.JobSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;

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
import org.robolectric.annotation.GraphicsMode;

/**
 * A signed-in user opens a purchase still waiting for its virtual-account payment from the Transaksi
 * tab, taps "Cara Pembayaran" on its detail, copies the virtual-account number from the instructions and
 * opens a payment method's steps. Texts take their real sizes (native graphics), so the detail is longer
 * than the window, as on a phone.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class VirtualAccountPaymentJobTest {
    private static final String PENDING = "{\"id\":12,\"type\":\"subscription\",\"nominal\":150000,\"payment_id\":\"PAY-12\","
            + "\"state\":\"pending\",\"state_desc\":\"Menunggu Pembayaran\",\"date\":\"2026-12-01T10:00:00Z\","
            + "\"invoice\":{\"payment_id\":\"PAY-12\",\"expiration_time\":\"2099-12-01T10:00:00Z\",\"payment_type\":\"virtual_account\"},"
            + "\"progress\":{\"steps\":[{\"title\":\"Menunggu Pembayaran\",\"body\":\"Bayar sebelum batas waktu\",\"state\":\"on_progress\"},"
            + "{\"title\":\"Unit dialokasikan\",\"body\":\"Setelah pembayaran diterima\",\"state\":\"created\"}]},\"unit\":143.5407,"
            + "\"product\":{\"id\":7,\"fund_name\":\"Dana Kas\",\"fund_type_text\":\"Pasar Uang\"}}";

    @Test
    public void thePendingPurchasesHowToPayShowsTheVirtualAccountNumberAndSalinCopiesIt() throws Exception {
        MockWebServer server = TestHost.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                if (path.startsWith(API + "?types=subscription")) return new MockResponse().setBody("{\"data\":[" + PENDING + "],\"meta\":{\"total\":1}}");
                if (path.equals(API + "/12")) return new MockResponse().setBody("{\"data\":" + PENDING + "}");
                if (path.equals("/_exclusive/payments/virtual-accounts/PAY-12")) {
                    return new MockResponse().setBody("{\"data\":{\"bank_name\":\"BCA\",\"number\":\"8808123456789\",\"instruction\":["
                            + "{\"method\":\"ATM BCA\",\"policy\":\"1. Masukkan kartu ATM<br/>2. Pilih Transfer\"},{\"method\":\"m-BCA\",\"policy\":\"1. Buka aplikasi\"}]}}");
                }
                return new MockResponse().setResponseCode(404).setBody("{}");
            }
        });
        try {
            signIn();
            Activity host = start();
            idle();
            ((BottomNavigationView) host.findViewById(R.id.navView)).setSelectedItemId(R.id.navigation_transaction);
            await(host, "Dana Kas");
            host.findViewById(R.id.transactionItemCardMV).performClick();
            idle();
            Activity detail = opened(host);

            // Once its pay bar ("Beli Lagi") is in, the detail still shows its top, where "Cara Pembayaran" is.
            await(detail, "Beli Lagi");
            // The waiting step leads: the time left to pay counts down above the steps; the units are estimated.
            await(detail, "Sisa waktu pembayaran");
            assertTrue(shows(detail.getWindow().getDecorView(), "Unit dialokasikan"));
            assertTrue(shows(detail.getWindow().getDecorView(), "143,541"));
            await(detail, "Cara Pembayaran").performClick();
            idle();
            assertTrue(detail.isFinishing());
            Activity instructions = opened(detail);
            await(instructions, "8808123456789");
            instructions.findViewById(R.id.vaInstructionInfoMV_vaNumberCopyAV).performClick();
            ClipboardManager clipboard = (ClipboardManager) instructions.getSystemService(Context.CLIPBOARD_SERVICE);
            assertEquals("8808123456789", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

            // A payment method's steps show under it when it is tapped, the other method's stay closed.
            await(instructions, "ATM BCA").performClick();
            await(instructions, "Masukkan kartu ATM");
            assertTrue(shows(instructions.getWindow().getDecorView(), "Pilih Transfer"));
            assertFalse(shows(instructions.getWindow().getDecorView(), "Buka aplikasi"));
            // The opened method's chevron (the first) turns to 0 degrees; a closed one rests at 180.
            assertEquals(0f, instructions.findViewById(R.id.accordionHeaderMV_chevronIconAV).getRotation(), 0f);
        } finally {
            server.shutdown();
        }
    }

    /** A purchase waiting for its DANA payment: its detail asks for the DANA payment and offers to continue it. */
    @Test
    public void thePendingDanaPurchasesDetailOffersToContinueTheDanaPayment() throws Exception {
        String dana = PENDING.replace("virtual_account", "dana");
        java.util.List<String> asked = new java.util.concurrent.CopyOnWriteArrayList<>();
        MockWebServer server = TestHost.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                asked.add(path);
                if (path.startsWith(API + "?types=subscription")) return new MockResponse().setBody("{\"data\":[" + dana + "],\"meta\":{\"total\":1}}");
                if (path.equals(API + "/12")) return new MockResponse().setBody("{\"data\":" + dana + "}");
                if (path.equals("/_exclusive/payments/PAY-12/dana")) return new MockResponse().setBody("{\"data\":{\"id\":12,\"order_status\":\"pending\"}}");
                return new MockResponse().setResponseCode(404).setBody("{}");
            }
        });
        try {
            signIn();
            Activity host = start();
            idle();
            ((BottomNavigationView) host.findViewById(R.id.navView)).setSelectedItemId(R.id.navigation_transaction);
            await(host, "Dana Kas");
            host.findViewById(R.id.transactionItemCardMV).performClick();
            idle();
            Activity detail = opened(host);
            await(detail, "Lanjutkan Pembayaran");
            assertTrue(asked.toString(), asked.contains("/_exclusive/payments/PAY-12/dana"));
        } finally {
            server.shutdown();
        }
    }
}
