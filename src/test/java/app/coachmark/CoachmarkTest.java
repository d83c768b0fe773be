/*
 * Robolectric test of Coachmark. It puts a 200 by 100 button in a set-up FragmentActivity and
 * shows a coach mark over it with a title, button text and dismiss callback. It finds the title in
 * the window's views, then sends a touch at the button's centre to the overlay. Last, it checks
 * the reported dismiss type, that the button text is gone and that the target stays visible.
 */
package app.coachmark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import androidx.fragment.app.FragmentActivity;
import app.information.RadioSelectorSheetTest;
import app.ui.AppContext;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import resource.ResourceHelper;

/**
 * A coach mark over its target: it shows its title and button in the dimmed overlay, and a tap
 * on the highlighted target closes it, reporting the coach mark's dismiss type.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, qualifiers = "w360dp-h640dp-xhdpi")
public class CoachmarkTest {
    @Test
    public void aTapOnTheTargetClosesTheCoachMark() {
        ResourceHelper.context = RuntimeEnvironment.getApplication();
        ResourceHelper.resources = RuntimeEnvironment.getApplication().getResources();
        AppContext.context = RuntimeEnvironment.getApplication();
        // setup() takes the activity through create, start and resume, so it has a window to lay
        // the target out in.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Button target = new Button(activity);
        activity.setContentView(target, new FrameLayout.LayoutParams(200, 100));
        List<Integer> dismissed = new ArrayList<>();

        Coachmark coachmark = new Coachmark(activity, target);
        coachmark.titleProvider = () -> "Sekarang kamu bisa mengalihkan reksa dana ke produk lain.";
        coachmark.buttonTextProvider = () -> "Mengerti";
        coachmark.onDismiss = type -> {
            dismissed.add(type);
            return Unit.INSTANCE;
        };
        coachmark.show();
        // The main looper is run 1000 ms ahead so any posted or delayed work has run before the
        // views are searched.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        assertNotNull(RadioSelectorSheetTest.find(decor, "Sekarang kamu bisa mengalihkan reksa dana ke produk lain."));

        // Both positions are taken in window coordinates and subtracted, which gives the target's
        // place inside the overlay; adding 100 and 50 hits the middle of the 200 by 100 target.
        int[] at = new int[2];
        int[] overlay = new int[2];
        target.getLocationInWindow(at);
        coachmark.view.getLocationInWindow(overlay);
        coachmark.view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN,
                at[0] - overlay[0] + 100, at[1] - overlay[1] + 50, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals(List.of(3), dismissed);
        // With the coach mark closed, its button text is no longer found in the window.
        assertNull(RadioSelectorSheetTest.find(decor, "Mengerti"));
        assertEquals(View.VISIBLE, target.getVisibility());
    }
}
