/*
 * Renders the KYC intro view from a fresh state in a Robolectric application. It checks that the
 * title set on the text property reaches the view's text view. It also checks that the KTP,
 * secure-information and terms rows hold their string resources, although the test never sets
 * them.
 */
package kyc.overlay;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import app.ui.AppContext;

import com.quadenex.android.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import resource.ResourceHelper;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class KycIntroViewTest {
    @Before
    public void setUp() {
        // Static holders are set before the view is built, since the test constructs the view
        // after this runs.
        AppContext.context = RuntimeEnvironment.getApplication();
        ResourceHelper.context = RuntimeEnvironment.getApplication();
        ResourceHelper.resources = RuntimeEnvironment.getApplication().getResources();
    }

    @Test
    public void theIntroShowsItsTitleAndTheThreeKycPoints() {
        Application context = RuntimeEnvironment.getApplication();
        KycIntroView view = new KycIntroView(context);
        KycIntroView.KycIntroState state = (KycIntroView.KycIntroState) view.createState();
        state.textProperty.set("Verifikasi data diri");
        view.setState(state);

        assertEquals("Verifikasi data diri", view.textView.getTextView().getText().toString());
        // String.valueOf turns whatever the rich-text property holds into plain text, so it can be
        // compared with the resource string.
        assertEquals(context.getString(R.string.label_kyc_ktp_text), String.valueOf(state.ktpState.richTextProperty.get()));
        assertEquals(context.getString(R.string.label_kyc_secure_information_text), String.valueOf(state.secureInfoState.richTextProperty.get()));
        assertEquals(context.getString(R.string.label_kyc_tnc_text), String.valueOf(state.tncState.richTextProperty.get()));
    }
}
