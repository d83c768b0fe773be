/*
 * Anchors a tooltip to a view inside a real activity's content and shows it. It checks that the
 * tooltip's container was added to the root view with the configured text, then sends a touch to
 * the container and checks that the container is gone from that root.
 */
package app.tooltip2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;

import app.ui.AppContext;
import kotlin.Unit;
import resource.ResourceHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The tooltip's job: show the text over the anchor's screen, and go away when the screen is touched. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AnimatedTooltipTest {

    @Test
    public void showPutsTheTextOverTheScreenAndATouchTakesItAway() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ResourceHelper.context = activity;
        ResourceHelper.resources = activity.getResources();
        // The tooltip's views read these static fields, so they are given the activity as their
        // context.
        AppContext.context = activity;
        View anchor = new View(activity);
        ((FrameLayout) activity.findViewById(android.R.id.content)).addView(anchor, 200, 40);

        // The configuration lambda sets the text and returns Unit.INSTANCE, as a Kotlin function
        // called from Java must.
        AnimatedTooltip tooltip = new AnimatedTooltip(anchor, config -> {
            config.text = "Cari reksa dana di sini";
            return Unit.INSTANCE;
        });
        tooltip.show();
        // One second of main looper time lets the posted work and the animation of showing finish.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        ViewGroup root = tooltip.getRootView();
        assertTrue(root.indexOfChild(tooltip.container) >= 0);
        assertEquals("Cari reksa dana di sini", ((TextView) tooltip.host.richText.getView()).getText().toString());

        long now = SystemClock.uptimeMillis();
        // A single ACTION_DOWN at 10,10 inside the container is enough, with no ACTION_UP; after
        // idling, an index of -1 means the container was removed.
        tooltip.container.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10f, 10f, 0));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(-1, root.indexOfChild(tooltip.container));
    }
}
