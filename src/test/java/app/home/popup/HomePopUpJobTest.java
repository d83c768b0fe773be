package app.home.popup;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import aggregate.Api4Client;
import app.neo.remote.NeoRemoteRepository;
import com.quadenex.android.BMoneyApplication;
import com.quadenex.android.MainActivity;
import com.quadenex.android.TestHost;
import com.rensavan.android.lib.bazaar.component.pattern.sheet.SheetActivity;
import com.rensavan.android.lib.neo.lib.model.NeoToggle;
import com.rensavan.android.lib.ui.integrator.activityfactory.AtomicActivity;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The home's sheets draw their rows: a signed-in user's served pop-up (title, body, bonus items,
 * button), and a signed-out user's claim entry, whose sheet offers to sign up or log in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class HomePopUpJobTest {
    private final Map<String, String> bodies = new HashMap<>();
    private MockWebServer server;

    @Before
    public void serve() throws Exception {
        server = TestHost.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String body = bodies.get(request.getPath().replaceAll("\\?.*", ""));
                return body == null ? new MockResponse().setResponseCode(404).setBody("{}") : new MockResponse().setBody(body);
            }
        });
        Api4Client.okHttpClient = null;
        Api4Client.retrofit = null;
    }

    @After
    public void stop() throws Exception {
        server.shutdown();
        NeoRemoteRepository.toggleCache.remove("bmoney-claim-homepage-enabled");
    }

    private static View find(View view, String text) {
        if (view.isShown() && view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Lets the served calls come back; returns the sheet that the home starts, once built. */
    private static Activity sheet(Activity from, Runnable action) throws InterruptedException {
        if (action != null) action.run();
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            Intent next = shadowOf(from).getNextStartedActivity();
            if (next != null && SheetActivity.class.getName().equals(next.getComponent().getClassName())) {
                Activity sheet = Robolectric.buildActivity(SheetActivity.class, next).setup().get();
                for (int j = 0; j < 10; j++) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                return sheet;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("no sheet from " + from);
    }

    private static Activity home() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        return Robolectric.buildActivity(AtomicActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    @Test
    public void theServedPopUpShowsItsTitleBodyBonusItemsAndButton() throws Exception {
        bodies.put("/_exclusive/bmoney/popups", "{\"data\":{\"popups\":[{\"id\":1,\"title\":\"Bonus Pertama\",\"body\":\"Beli reksa dana pertamamu.\","
                + "\"button_text\":\"Klaim\",\"bonus_items\":[{\"title\":\"Cashback\",\"subtitle\":\"Pembelian pertama\",\"nominal\":5000}]}]}}");
        BMoneyApplication.getAppComponent().provideUserPreferences().setLogin(true);
        BMoneyApplication.getAppComponent().provideUserPreferences().setToken("token-1");
        View popUp = sheet(home(), null).getWindow().getDecorView();
        for (String text : new String[]{"Bonus Pertama", "Beli reksa dana pertamamu.", "Cashback", "Rp5.000", "Klaim"}) {
            assertNotNull(text, find(popUp, text));
        }
    }

    @Test
    public void aSignedOutClaimOpensTheSheetWithItsSignUpAndLogInButtons() throws Exception {
        NeoRemoteRepository.toggleCache.put("bmoney-claim-homepage-enabled", new NeoToggle("bmoney-claim-homepage-enabled", true));
        bodies.put("/_exclusive/bmoney/mutual-fund/promos/partner/entry-point", "{\"data\":{\"title\":\"Bonus\",\"body\":\"Klaim bonusmu\",\"button_text\":\"Klaim Sekarang\"}}");
        BMoneyApplication.getAppComponent().provideUserPreferences().setLogin(false);
        Activity home = home();
        View claim = null;
        for (int i = 0; i < 40 && claim == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            claim = find(home.getWindow().getDecorView(), "Klaim Sekarang");
        }
        assertNotNull(claim);
        while (!claim.hasOnClickListeners()) claim = (View) claim.getParent();
        View button = claim;
        View sheet = sheet(home, button::performClick).getWindow().getDecorView();
        assertTrue(find(sheet, "Daftar BMoney") != null && find(sheet, "Masuk ke BMoney") != null);
    }
}
