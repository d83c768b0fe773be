/*
 * Tests RejectedKycAcknowledgment. Invoking it fills a single-button CoachDialog config, and the
 * dialog built from that config is shown. Its content is then read back as a ConfirmationDialog,
 * whose header and body, like the config's button title, must equal the rejected KYC strings from
 * the app's resources.
 */
package checkout.subscription;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import app.dialog.ConfirmationDialog;
import app.layout.CoachDialog;
import com.quadenex.android.R;
import org.junit.Test;
import resource.ResourceHelper;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/** A rejected KYC gets a dialog with its heading, its text and one button. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RejectedKycAcknowledgmentTest {
    @Test
    public void dialogShowsTheRejectedKycHeadingAndText() {
        // A bare FragmentActivity is enough as the host; setup takes it through create, start and
        // resume.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // What BMoneyApplication sets at start.
        app.ui.AppContext.context = activity.getApplicationContext();
        // The resource helper reads strings through these static fields, so they are set before
        // the config is filled.
        ResourceHelper.context = activity.getApplicationContext();
        ResourceHelper.resources = activity.getResources();
        CoachDialog.DialogConfig config = new CoachDialog.SingleButtonConfig();
        new RejectedKycAcknowledgment(activity).invoke(config);

        CoachDialog dialog = new CoachDialog(activity, config, null);
        dialog.show();
        // Runs the work posted to the main looper, so the shown dialog has built its content
        // before the content is read.
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        // The content is cast, so any other kind of content fails the test.
        ConfirmationDialog content = (ConfirmationDialog) dialog.content;
        assertEquals(activity.getString(R.string.title_rejected_kyc_draggable), content.header.getTextView().getText().toString());
        assertEquals(activity.getString(R.string.description_rejected_kyc_draggable), content.body.getTextView().getText().toString());
        // The button title is read from the config itself, not from a view.
        assertEquals(activity.getString(R.string.action_in_progress_or_rejected_kyc), ((CoachDialog.SingleButtonConfig) config).title);
    }
}
