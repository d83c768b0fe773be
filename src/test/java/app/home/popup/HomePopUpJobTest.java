/*
 * Tests the home's pop-up, claim-bonus flow, in-app messages and promoted rows under Robolectric,
 * against a MockWebServer that answers from a per-test map of path to body. Each test fills
 * `bodies`, and for the claim flow also the remote toggle cache, before starting the home. It then
 * waits for calls to return and for a sheet or screen to start, and checks texts, positions,
 * drawables or the intents the home starts. Posts to promos/claim are recorded in `claims` and
 * answered by `claim` according to the posted code. After each test, stop shuts the server down
 * and clears the toggle and the static Dialogs maps, so no state carries into the next test.
 */
package app.home.popup;

import static com.quadenex.android.JobSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.graphics.drawable.StateListDrawable;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.neo.remote.NeoRemoteRepository;
import com.braze.models.inappmessage.IInAppMessage;
import com.braze.ui.inappmessage.InAppMessageManager;
import app.ui.block.ImageBlock;
import com.quadenex.android.R;
import com.quadenex.android.BMoneyApplication;
import com.quadenex.android.MainActivity;
import com.quadenex.android.TestHost;
import com.quadenex.android.base.browser.BMoneyBrowserScreen;
import com.rensavan.android.lib.bazaar.component.pattern.sheet.SheetActivity;
import com.rensavan.android.lib.neo.lib.model.NeoToggle;
import com.rensavan.android.lib.ui.integrator.activityfactory.AtomicActivity;
import dialog.Dialogs;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The home's rows and sheets: a signed-in user's served pop-up (title, body, bonus items, button), a
 * signed-out user's claim entry, whose sheet offers to sign up or log in, and the promoted banner and
 * articles, which open their links (an outside page in the device's browser, an article link of the
 * app's host in the in-app browser).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class HomePopUpJobTest {
    /**
     * Keyed by path without its query string. A path with no entry gets a 404, so each test serves
     * only the calls its screen needs.
     */
    private final Map<String, String> bodies = new HashMap<>();
    /**
     * Raw bodies posted to promos/claim, in order; the claim-page test compares the whole list.
     */
    private final List<String> claims = new ArrayList<>();
    private MockWebServer server;

    @Before
    public void serve() throws Exception {
        server = TestHost.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Everything from the first question mark is stripped before the lookup, so a
                // request for /popups?page=1 finds the body stored under /popups.
                String body = bodies.get(request.getPath().replaceAll("\\?.*", ""));
                // The claim route is answered from the posted code instead of the map, replacing
                // any body looked up above.
                if (request.getPath().endsWith("promos/claim")) {
                    claims.add(request.getBody().readUtf8());
                    body = claim(claims.get(claims.size() - 1));
                }
                return body == null ? new MockResponse().setResponseCode(404).setBody("{}") : new MockResponse().setBody(body);
            }
        });
    }

    /** The claim's answer for the posted code: the campaign's codes are claimed (SIAP50 also asks for KYC), any other is unknown. */
    private static String claim(String posted) {
        // Codes are matched with their JSON quotes, so a longer code that merely contains SIAP50
        // does not match.
        if (posted.contains("\"SIAP50\"")) {
            return "{\"data\":{\"success\":true,\"need_kyc\":true,\"message\":\"\",\"pop_up_message\":{\"title\":\"Lengkapi Data\",\"body\":\"Bonus masuk setelah datamu diverifikasi.\",\"button_text\":\"Oke\"}}}";
        }
        // This answer carries bonus items and a subtitle, which the sheet-order test lays out.
        if (posted.contains("\"HADIAH10\"")) {
            return "{\"data\":{\"success\":true,\"need_kyc\":false,\"message\":\"\",\"bonus_items\":[{\"title\":\"Cashback\",\"subtitle\":\"Dari mitra\",\"nominal\":10000}],"
                    + "\"pop_up_message\":{\"title\":\"Bonus Rp10.000\",\"body\":\"Bonus masuk setelah pembelian pertamamu.\",\"subtitle\":\"Kode HADIAH10\",\"button_text\":\"Oke\"}}}";
        }
        // Any code not matched above gets success false together with the message the claim page
        // shows.
        return posted.contains("\"MITRA25\"")
                ? "{\"data\":{\"success\":true,\"need_kyc\":false,\"message\":\"\",\"pop_up_message\":{\"title\":\"Bonus Diklaim\",\"body\":\"Bonus Rp25.000 masuk ke akunmu.\",\"button_text\":\"Oke\"}}}"
                : "{\"data\":{\"success\":false,\"need_kyc\":false,\"message\":\"Kode bonus tidak ditemukan\"}}";
    }

    @After
    public void stop() throws Exception {
        server.shutdown();
        // The claim tests put this toggle into a static cache; removing it keeps later tests from
        // seeing it enabled.
        NeoRemoteRepository.toggleCache.remove("bmoney-claim-homepage-enabled");
        // The sheet left open at the end keeps its identifier marked, as the app's would.
        Dialogs.initializations.clear();
        Dialogs.open.clear();
    }

    /** The sheet that the home starts once the calls have come back (other screens are passed over). */
    private static Activity startedSheet(Activity home) throws InterruptedException {
        // Up to 20 rounds. Each round lets one call return, then takes the next started intent.
        // Intents for other screens are consumed and dropped, so a screen started before the sheet
        // does not hide it.
        for (int i = 0; i < 20; i++) {
            letCallsReturn(1);
            Intent next = shadowOf(home).getNextStartedActivity();
            if (next != null && SheetActivity.class.getName().equals(next.getComponent().getClassName())) {
                // Builds the sheet from the exact intent that was started, then lets the sheet's
                // own calls return before the test reads its texts.
                Activity sheet = Robolectric.buildActivity(SheetActivity.class, next).setup().get();
                letCallsReturn();
                return sheet;
            }
        }
        // Reached only after 20 rounds pass without any sheet starting.
        throw new AssertionError("no sheet from " + home);
    }

    @Test
    public void theServedPopUpShowsItsTitleBodyBonusItemsAndButton() throws Exception {
        // The nominal 5000 is expected to appear formatted as Rp5.000 in the assertions below.
        bodies.put("/_exclusive/bmoney/popups", "{\"data\":{\"popups\":[{\"id\":1,\"title\":\"Bonus Pertama\",\"body\":\"Beli reksa dana pertamamu.\","
                + "\"button_text\":\"Klaim\",\"bonus_items\":[{\"title\":\"Cashback\",\"subtitle\":\"Pembelian pertama\",\"nominal\":5000}]}]}}");
        signIn();
        Activity popUp = startedSheet(start());
        for (String text : new String[]{"Bonus Pertama", "Beli reksa dana pertamamu.", "Cashback", "Rp5.000", "Klaim"}) {
            assertTrue(text, shows(popUp.getWindow().getDecorView(), text));
        }
    }

    @Test
    public void anInAppMessageShowsOverTheHomeAndATapOnOneWithoutALinkClosesIt() throws Exception {
        // The screen that MainActivity starts is built into its own controller so that the test
        // can pause and resume it.
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ActivityController<AtomicActivity> screen = Robolectric.buildActivity(AtomicActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        await(screen.get(), "Cari reksa dana");
        // InAppMessageManager is a process-wide instance. It has to track the resumed screen for
        // messages to show over it, and it has to drop the screen when the screen pauses.
        InAppMessageManager messages = InAppMessageManager.getInstance();
        assertSame(screen.get(), messages.getActivity());
        // Leaving the home takes the messages off it; coming back shows them again.
        screen.pause();
        assertNull(messages.getActivity());
        screen.resume();
        idle();
        assertSame(screen.get(), messages.getActivity());

        // IInAppMessage is implemented by a lambda that returns null, giving a message with no
        // link.
        IInAppMessage noLink = () -> null;
        boolean[] closed = {false};
        // captureContext runs first, so the listener holds the screen's view when the click is
        // handled.
        messages.getListener().captureContext(screen.get().getWindow().getDecorView(), noLink);
        // The listener returning true and running the close callback shows that the click on a
        // linkless message closed it.
        assertTrue(messages.getListener().onMessageClicked(noLink, animate -> closed[0] = true));
        assertTrue(closed[0]);
    }

    @Test
    public void aSignedOutClaimOpensTheSheetWithItsSignUpAndLogInButtons() throws Exception {
        // Sets the claim-entry toggle directly in the repository's cache, so no toggle call has to
        // be served.
        NeoRemoteRepository.toggleCache.put("bmoney-claim-homepage-enabled", new NeoToggle("bmoney-claim-homepage-enabled", true));
        bodies.put("/_exclusive/bmoney/mutual-fund/promos/partner/entry-point", "{\"data\":{\"title\":\"Bonus\",\"body\":\"Klaim bonusmu\",\"button_text\":\"Klaim Sekarang\"}}");
        // Signed out, so the entry's sheet offers sign-up and log-in rather than the claim page.
        BMoneyApplication.getAppComponent().provideUserPreferences().setLogin(false);
        Activity home = start();
        // The chip is an outline button: its grey label and the icon it loads on a white fill (it was filled blue).
        View chip = await(home, "Klaim Sekarang");
        // The background is unwrapped layer by layer: the ripple, then its first layer as a state
        // list, then that list's first state, which is expected to be a GradientDrawable.
        Drawable fill = ((StateListDrawable) ((RippleDrawable) chip.getBackground()).getDrawable(0)).getStateDrawable(0);
        TextView label = shown(chip, "Klaim Sekarang");
        // Compound drawable index 0 is the label's left icon; it must be a state list, and the
        // fill must be white.
        assertTrue(((GradientDrawable) fill).getColor().getDefaultColor() == Color.WHITE && label.getCompoundDrawables()[0] instanceof StateListDrawable);
        chip.performClick();
        Activity sheet = startedSheet(home);
        assertTrue(shows(sheet.getWindow().getDecorView(), "Daftar BMoney") && shows(sheet.getWindow().getDecorView(), "Masuk ke BMoney"));
    }

    /** A signed-in user's claim page, opened from the home's claim entry. */
    private Activity signedInClaimPage() throws Exception {
        // Unlike the signed-out case, this entry carries a button_url to the claim-bonus route,
        // and tapping it reaches the claim fragment.
        NeoRemoteRepository.toggleCache.put("bmoney-claim-homepage-enabled", new NeoToggle("bmoney-claim-homepage-enabled", true));
        bodies.put("/_exclusive/bmoney/mutual-fund/promos/partner/entry-point", "{\"data\":{\"title\":\"Bonus\",\"body\":\"Klaim bonusmu\","
                + "\"button_text\":\"Klaim Sekarang\",\"button_url\":\"https://www.fundapp.example/reksa/claim-bonus\"}}");
        signIn();
        Activity home = start();
        return next(home, await(home, "Klaim Sekarang"), "app.torlatro.TorlaTroFragment");
    }

    @Test
    public void aSignedInClaimPageAnswersAnEmptyAnUnknownAndAValidCode() throws Exception {
        Activity claim = signedInClaimPage();
        View send = await(claim, "Klaim");
        // An empty code is refused on the page; an unknown one is posted and refused with the server's message.
        tap(send);
        await(claim, "Kode bonus wajib diisi.");
        // The empty code was refused without any post reaching the server.
        assertTrue(claims.isEmpty());
        all(claim.getWindow().getDecorView(), EditText.class).get(0).setText("KOPI77");
        tap(send);
        // KOPI77 matches none of the codes that `claim` knows, so the server's failure message is
        // shown.
        await(claim, "Kode bonus tidak ditemukan");
        // A valid one opens the claimed bonus's sheet.
        all(claim.getWindow().getDecorView(), EditText.class).get(0).setText("MITRA25");
        tap(send);
        Activity sheet = startedSheet(claim);
        // Two posts, in order, each holding only the code; the empty attempt from earlier is not
        // among them.
        assertEquals("[{\"code\":\"KOPI77\"}, {\"code\":\"MITRA25\"}]", claims.toString());
        assertTrue(shows(sheet.getWindow().getDecorView(), "Bonus Diklaim"));
    }

    @Test
    public void aClaimedBonusSheetShowsItsBodyAboveTheBonusItemsAndItsSubtitleBelow() throws Exception {
        Activity claim = signedInClaimPage();
        View send = await(claim, "Klaim");
        all(claim.getWindow().getDecorView(), EditText.class).get(0).setText("HADIAH10");
        tap(send);
        View sheet = startedSheet(claim).getWindow().getDecorView();
        // The bonus item's top edge must fall between the body above it and the subtitle below it.
        int item = top(shown(sheet, "Cashback"));
        assertTrue(top(shown(sheet, "Bonus masuk setelah pembelian pertamamu.")) < item && item < top(shown(sheet, "Kode HADIAH10")));
    }

    @Test
    public void aSignedInClaimThatAlsoAsksForKycOpensItsSheet() throws Exception {
        Activity claim = signedInClaimPage();
        View send = await(claim, "Klaim");
        all(claim.getWindow().getDecorView(), EditText.class).get(0).setText("SIAP50");
        tap(send);
        // SIAP50 is answered with need_kyc true and its own pop-up title.
        assertTrue(shows(startedSheet(claim).getWindow().getDecorView(), "Lengkapi Data"));
    }

    @Test
    public void thePromotedBannerAndTheArticlesOpenTheirLinks() throws Exception {
        bodies.put("/_exclusive/bmoney/mutual-fund/banners", "{\"data\":[{\"name\":\"Promo\",\"url\":\"https://www.fundapp.example/reksa/products?filter_key=money_market\",\"image_url\":\"\"}]}");
        bodies.put("/_exclusive/bmoney/mutual-fund/articles", "{\"data\":[{\"title\":\"Mengenal Reksa Dana\",\"url\":\"https://blog.example/1\",\"image_url\":\"\"},"
                + "{\"title\":\"Cara Mulai Investasi\",\"url\":\"https://www.fundapp.example/reksa/article?url=https%3A%2F%2Fblog.example%2F2\",\"image_url\":null}]}");
        BMoneyApplication.getAppComponent().provideUserPreferences().setLogin(false);
        Activity home = start();
        letCallsReturn();
        // The promoted banner is a row of the home's list (the campaign banners share a carousel row).
        RecyclerView rows = (RecyclerView) home.findViewById(R.id.portalInformationMV).getParent();
        View banner = null;
        for (int i = 0; i < rows.getChildCount() && banner == null; i++) {
            // Rows are told apart by view type; the banner row's type is the hashCode of the
            // ImageBlock class.
            if (rows.getChildViewHolder(rows.getChildAt(i)).getItemViewType() == ImageBlock.class.hashCode()) banner = rows.getChildAt(i);
        }
        tap(firstClickable(banner));
        idle();
        // The banner's fund-list link opens a screen whose fragmentTag starts with the
        // product-list fragment's name.
        assertTrue(shadowOf(home).getNextStartedActivity().getStringExtra("fragmentTag").startsWith("app.fund.list.ProductListFragment"));
        // Scrolls to the last row so the article rows are laid out before they are tapped.
        rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
        tap(await(home, "Mengenal Reksa Dana"));
        // An article off the app's host is started with its URL as the intent's data.
        assertEquals("https://blog.example/1", shadowOf(home).getNextStartedActivity().getDataString());
        // An article on the app's own link host goes through its /reksa/article route: the in-app browser loads the page it names.
        tap(await(home, "Cara Mulai Investasi"));
        Intent browser = shadowOf(home).getNextStartedActivity();
        assertEquals(BMoneyBrowserScreen.class.getName(), browser.getComponent().getClassName());
        // The in-app browser is built from the started intent. The page it loads is the article
        // route's url parameter, percent-decoded.
        WebView page = Robolectric.buildActivity(BMoneyBrowserScreen.class, browser).setup().get().findViewById(R.id.browserView);
        assertEquals("https://blog.example/2", shadowOf(page).getLastLoadedUrl());
    }
}
