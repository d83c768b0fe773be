/*
 * Shows the app's coach dialog on a bare Robolectric activity and clicks the positive button of
 * its confirmation content. One test uses a confirm config with a caller listener, and the other a
 * single-button config with none.
 */
package app.layout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.dialog.ConfirmationDialog;
import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The app's confirm dialog: its button runs the caller's listener, and without one it closes the
 * dialog.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CoachDialogTest {
    /**
     * A plain Activity, under a plain Application config, keeps the dialog apart from the app's
     * own startup.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void confirmButtonRunsTheCallersListener() {
        // Collects each dialog the listener receives, so the test can count the clicks and check
        // which dialog was passed in.
        List<CoachDialog> clicked = new ArrayList<>();
        CoachDialog.ConfirmConfig config = new CoachDialog.ConfirmConfig();
        config.title = "Ya";
        config.message = "Batal";
        // The listener is a Kotlin function type returning Unit, so the Java lambda must return
        // Unit.INSTANCE.
        config.positiveListener = dialog -> {
            clicked.add(dialog);
            return Unit.INSTANCE;
        };
        CoachDialog dialog = new CoachDialog(activity, config, null);
        dialog.show();
        assertTrue(dialog.dialog.isShowing());

        ((ConfirmationDialog) dialog.content).positiveButton.getView().performClick();

        assertEquals(1, clicked.size());
        assertEquals(dialog, clicked.get(0));
        // A set listener takes the place of the default close: after one click the dialog is still
        // showing.
        assertTrue(dialog.dialog.isShowing());
    }

    @Test
    public void buttonWithoutListenerClosesTheDialog() {
        CoachDialog.SingleButtonConfig config = new CoachDialog.SingleButtonConfig();
        config.title = "OK";
        CoachDialog dialog = new CoachDialog(activity, config, null);
        dialog.show();

        ((ConfirmationDialog) dialog.content).positiveButton.getView().performClick();
        // Advances the main looper by 500 ms so that any posted or animated dismissal has run
        // before the check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));

        assertFalse(dialog.dialog.isShowing());
    }
}
