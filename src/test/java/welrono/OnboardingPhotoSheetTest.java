/*
 * Shows OnboardingPhotoFragment from a plain FragmentActivity and follows the Intent it starts for
 * result into a real SheetActivity. It then runs the take-photo button built by
 * TakePhotoItemBuilder. The click must finish that activity with result code 8801 and an Intent
 * carrying the document type that was set on the presenter before showing. The resource holders
 * are set before the test, and the static dialog and fragment registries are cleared after it.
 */
package welrono;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import androidx.fragment.app.FragmentActivity;
import app.files.DocumentType;
import app.sheet2.Sheet;
import app.ui.AppContext;
import app.ui.action.SingleActionView;
import com.rensavan.android.lib.bazaar.component.pattern.sheet.SheetActivity;
import dialog.Dialogs;
import fragments.FragmentRegistry;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import resource.ResourceHelper;

/** The photo-guide sheet before a KYC photo: its button hands the document type to the screen that showed it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OnboardingPhotoSheetTest {
    @Before
    public void setUpResources() {
        ResourceHelper.context = RuntimeEnvironment.getApplication();
        ResourceHelper.resources = RuntimeEnvironment.getApplication().getResources();
        AppContext.context = RuntimeEnvironment.getApplication();
    }

    @After
    public void forgetDialogs() {
        // These registries are static, so clearing them keeps this sheet from carrying over into
        // later tests.
        Dialogs.initializations.clear();
        Dialogs.open.clear();
        FragmentRegistry.fragments.clear();
    }

    @Test
    public void takingThePhotoReturnsTheDocumentTypeToTheHost() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // As the identity upload section opens it for a document (DocumentIdentityActions.openKycCapture)
        OnboardingPhotoFragment sheet = new OnboardingPhotoFragment();
        ((PortfolioStateBuilder) sheet.getPresenter()).paymentMethodHolder.documentType = DocumentType.NPWP;
        // Showing the sheet starts an activity for result rather than adding the fragment to the
        // host; the next line picks up that Intent.
        Sheet.SheetHelpers.show(sheet, host);
        Intent shown = shadowOf(host).getNextStartedActivityForResult().intent;
        // The sheet's own activity is built from that Intent, so the button acts inside it.
        SheetActivity activity = Robolectric.buildActivity(SheetActivity.class, shown).setup().get();

        SingleActionView.SingleActionState button = new SingleActionView.SingleActionState();
        // The builder fills an empty button state with its title and click action.
        new TakePhotoItemBuilder(sheet).invoke(button);
        assertEquals("Mulai Ambil Foto", button.title);
        // Any View with the sheet activity's context serves as the clicked view.
        button.action.invoke(new View(activity));

        assertEquals(8801, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertTrue(result.getBooleanExtra("onboarding_photo_ktp_draggable", false));
        // The type travels as its name, NPWP, under this extra key.
        assertEquals("NPWP", result.getStringExtra("request_code_onboarding_photo"));
        assertTrue(activity.isFinishing());
    }
}
