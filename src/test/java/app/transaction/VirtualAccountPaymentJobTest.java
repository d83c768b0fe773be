package app.transaction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import aggregate.Api4Client;
import analytics.UserPreferences;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.quadenex.android.BMoneyApplication;
import com.quadenex.android.MainActivity;
import com.quadenex.android.R;
import com.quadenex.android.TestHost;
import com.rensavan.android.lib.ui.integrator.activityfactory.AtomicActivity;

import java.time.Duration;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A signed-in user opens a purchase still waiting for its virtual-account payment from the Transaksi
 * tab, taps "Cara Pembayaran" on its detail, and copies the virtual-account number from the instructions.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class VirtualAccountPaymentJobTest {
    private static final String API = "/_exclusive/bmoney/mutual-fund/transactions";
    private static final String PENDING = "{\"id\":12,\"type\":\"subscription\",\"nominal\":150000,\"payment_id\":\"PAY-12\","
            + "\"state\":\"pending\",\"state_desc\":\"Menunggu Pembayaran\",\"date\":\"2026-12-01T10:00:00Z\","
            + "\"invoice\":{\"payment_id\":\"PAY-12\",\"expiration_time\":\"2099-12-01T10:00:00Z\",\"payment_type\":\"virtual_account\"},"
            + "\"progress\":{\"steps\":[{\"title\":\"Menunggu Pembayaran\",\"body\":\"Bayar sebelum batas waktu\",\"state\":\"on_progress\"}]},"
            + "\"product\":{\"id\":7,\"fund_name\":\"Dana Kas\",\"fund_type_text\":\"Pasar Uang\"}}";

    private static void letCallsReturn() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        }
    }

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

    @Test
    public void thePendingPurchasesHowToPayShowsTheVirtualAccountNumberAndSalinCopiesIt() throws Exception {
        Api4Client.okHttpClient = null;
        Api4Client.retrofit = null;
        MockWebServer server = TestHost.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                if (path.startsWith(API + "?types=subscription")) return new MockResponse().setBody("{\"data\":[" + PENDING + "],\"meta\":{\"total\":1}}");
                if (path.equals(API + "/12")) return new MockResponse().setBody("{\"data\":" + PENDING + "}");
                if (path.equals("/_exclusive/payments/virtual-accounts/PAY-12")) {
                    return new MockResponse().setBody("{\"data\":{\"bank_name\":\"BCA\",\"number\":\"8808123456789\",\"instruction\":[]}}");
                }
                return new MockResponse().setResponseCode(404).setBody("{}");
            }
        });
        try {
            UserPreferences session = BMoneyApplication.getAppComponent().provideUserPreferences();
            session.setLogin(true);
            session.setToken("token-1");
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            Activity host = Robolectric.buildActivity(AtomicActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            ((BottomNavigationView) host.findViewById(R.id.navView)).setSelectedItemId(R.id.navigation_transaction);
            letCallsReturn();
            host.findViewById(R.id.transactionItemCardMV).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            Activity detail = Robolectric.buildActivity(AtomicActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
            letCallsReturn();

            find(detail.getWindow().getDecorView(), "Cara Pembayaran").performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(detail.isFinishing());
            Activity instructions = Robolectric.buildActivity(AtomicActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
            letCallsReturn();
            View page = instructions.getWindow().getDecorView();
            assertTrue(find(page, "8808123456789").isShown());
            instructions.findViewById(R.id.vaInstructionInfoMV_vaNumberCopyAV).performClick();
            ClipboardManager clipboard = (ClipboardManager) instructions.getSystemService(Context.CLIPBOARD_SERVICE);
            assertEquals("8808123456789", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        } finally {
            server.shutdown();
        }
    }
}
