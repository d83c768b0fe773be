package app.home.popup;

import static com.quadenex.android.JobSteps.*;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import app.neo.remote.NeoRemoteRepository;
import com.quadenex.android.BMoneyApplication;
import com.quadenex.android.TestHost;
import com.rensavan.android.lib.bazaar.component.pattern.sheet.SheetActivity;
import com.rensavan.android.lib.neo.lib.model.NeoToggle;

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
    }

    @After
    public void stop() throws Exception {
        server.shutdown();
        NeoRemoteRepository.toggleCache.remove("bmoney-claim-homepage-enabled");
    }

    /** The sheet that the home starts once the calls have come back (other screens are passed over). */
    private static Activity startedSheet(Activity home) throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            letCallsReturn(1);
            Intent next = shadowOf(home).getNextStartedActivity();
            if (next != null && SheetActivity.class.getName().equals(next.getComponent().getClassName())) {
                Activity sheet = Robolectric.buildActivity(SheetActivity.class, next).setup().get();
                letCallsReturn();
                return sheet;
            }
        }
        throw new AssertionError("no sheet from " + home);
    }

    @Test
    public void theServedPopUpShowsItsTitleBodyBonusItemsAndButton() throws Exception {
        bodies.put("/_exclusive/bmoney/popups", "{\"data\":{\"popups\":[{\"id\":1,\"title\":\"Bonus Pertama\",\"body\":\"Beli reksa dana pertamamu.\","
                + "\"button_text\":\"Klaim\",\"bonus_items\":[{\"title\":\"Cashback\",\"subtitle\":\"Pembelian pertama\",\"nominal\":5000}]}]}}");
        signIn();
        Activity popUp = startedSheet(start());
        for (String text : new String[]{"Bonus Pertama", "Beli reksa dana pertamamu.", "Cashback", "Rp5.000", "Klaim"}) {
            assertTrue(text, shows(popUp.getWindow().getDecorView(), text));
        }
    }

    @Test
    public void aSignedOutClaimOpensTheSheetWithItsSignUpAndLogInButtons() throws Exception {
        NeoRemoteRepository.toggleCache.put("bmoney-claim-homepage-enabled", new NeoToggle("bmoney-claim-homepage-enabled", true));
        bodies.put("/_exclusive/bmoney/mutual-fund/promos/partner/entry-point", "{\"data\":{\"title\":\"Bonus\",\"body\":\"Klaim bonusmu\",\"button_text\":\"Klaim Sekarang\"}}");
        BMoneyApplication.getAppComponent().provideUserPreferences().setLogin(false);
        Activity home = start();
        await(home, "Klaim Sekarang").performClick();
        Activity sheet = startedSheet(home);
        assertTrue(shows(sheet.getWindow().getDecorView(), "Daftar BMoney") && shows(sheet.getWindow().getDecorView(), "Masuk ke BMoney"));
    }
}
