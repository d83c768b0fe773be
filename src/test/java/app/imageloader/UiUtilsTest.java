/*
 * Checks two small UI helpers under Robolectric: UiUtils.isLightColor against colors at both ends
 * of the brightness range, and ClickableLinkSpan, which should pass a click on to the lambda it
 * was built with and paint itself in the color it was given. The plain Application in the config
 * keeps the app's own startup out of the run.
 */
package app.imageloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Color;
import android.text.TextPaint;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UiUtilsTest {
    @Test
    public void lightColorsAreThoseAboveTheLuminanceThreshold() {
        assertTrue(UiUtils.isLightColor(Color.WHITE));
        assertTrue(UiUtils.isLightColor(Color.YELLOW));
        assertFalse(UiUtils.isLightColor(Color.BLACK));
        assertFalse(UiUtils.isLightColor(Color.BLUE));
    }

    @Test
    public void linkSpanHandsTheClickOnAndDrawsInItsStyle() {
        List<View> clicked = new ArrayList<>();
        // The span takes a Kotlin function, so the lambda returns Unit.INSTANCE; it records each
        // view it receives so the click count can be checked.
        ClickableLinkSpan span = new ClickableLinkSpan(v -> {
            clicked.add(v);
            return Unit.INSTANCE;
        }, Color.RED, true, false);
        View view = new View(RuntimeEnvironment.getApplication());
        span.onClick(view);
        assertEquals(1, clicked.size());
        TextPaint paint = new TextPaint();
        // A fresh TextPaint starts black, so a red paint color afterwards can only have come from
        // updateDrawState.
        span.updateDrawState(paint);
        assertEquals(Color.RED, paint.linkColor);
        assertEquals(Color.RED, paint.getColor());
        assertFalse(paint.isUnderlineText());
    }
}
