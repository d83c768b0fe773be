/*
 * The sign-in flow runs against a mock server through the shared job steps: start the app, wait
 * for the public token, open the sign-in form, fill in phone and password, and submit. The
 * dispatcher answers only the token path. A password grant gets a 401 whose error asks for the OTP
 * and carries an otp_key in its meta, and the OTP screen follows it. Any other grant gets a public
 * bearer token, and every other path gets 404. On the OTP screen the test checks the masked number
 * and the countdown, taps the toolbar's only right-hand button and inspects the help sheet.
 */
package app.otp2;

import static com.quadenex.android.JobSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import app.dashboard.recycler.RecyclerFragment;
import com.quadenex.android.R;
import com.quadenex.android.TestHost;
import com.rensavan.android.lib.ui.integrator.activityfactory.AtomicActivity;

import java.util.List;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * On the way in, the OTP screen shows its menu's info button in the shared toolbar, and the button
 * opens the help sheet with its text.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class OtpHelpJobTest {
    private MockWebServer server;

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void theOtpScreensInfoButtonOpensItsHelp() throws Exception {
        server = TestHost.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // The path is matched by its start, so a query string after the token path still
                // matches.
                if (!request.getPath().startsWith("/oauth/token")) return new MockResponse().setResponseCode(404);
                // The body is read as form fields, and grant_type=password alone separates the
                // sign-in attempt from the public-token request.
                return request.getBody().readUtf8().contains("grant_type=password")
                        ? new MockResponse().setResponseCode(401).setBody("{\"errors\":[{\"code\":10101,\"message\":\"Masukkan kode OTP\"}],\"meta\":{\"otp_key\":\"key-7\"}}")
                        : new MockResponse().setBody("{\"access_token\":\"public-1\",\"token_type\":\"Bearer\",\"scope\":\"public\",\"expires_in\":3600}");
            }
        });
        Activity home = start();
        TestHost.awaitPublicToken();
        Activity form = next(home, await(home, "Masuk"), RecyclerFragment.class.getName());
        List<EditText> fields = all(form.getWindow().getDecorView(), EditText.class);
        // The fields are taken in their order in the view tree: the first EditText gets the phone
        // number, the second the password.
        fields.get(0).setText("081234567890");
        fields.get(1).setText("rahasia123");
        AtomicActivity otp = next(form, await(form, "Masuk"), OtpFormFragment.class.getName());
        // The masked number keeps the first four and the last two digits of 081234567890 and hides
        // the six in between.
        await(otp, "Kode verifikasi dikirim ke 0812******90");
        // The resend countdown runs from the minute that the screen gives the code.
        String countdown = all(otp.findViewById(R.id.textWithCountdownMV), TextView.class).get(0).getText().toString();
        // The pattern accepts 01 : 00 or anything from 00 : 59 down to 00 : 10, so up to 50
        // seconds can pass before the text is read.
        assertTrue(countdown, countdown.matches("Kirim ulang kode dalam (01 : 00|00 : [1-5][0-9])"));

        List<ImageView> buttons = all(otp.getToolbar().rightButtons, ImageView.class);
        // Exactly one right-hand button is expected in the shared toolbar; any other icon left
        // there would fail this check.
        assertEquals(1, buttons.size());
        tap(buttons.get(0));
        Activity help = sheet(otp);
        await(help, "Tidak menerima kode?");
        // The sheets' screen-name chip belongs to debug builds; the app's start turns the UI library's debug off.
        assertEquals(View.GONE, help.findViewById(R.id.debugScreenName).getVisibility());
        // The help text is a web page (the WebView draws nothing here): it is loaded, in the window.
        List<WebView> text = all(help.getWindow().getDecorView(), WebView.class);
        assertEquals(1, text.size());
        // The shadow records the last HTML loaded with a base URL, so the text is read from that
        // call rather than from anything drawn.
        String page = shadowOf(text.get(0)).getLastLoadDataWithBaseURL().data;
        assertTrue(page, page.contains("Pastikan nomor HP aktif dan sinyal stabil."));
    }
}
