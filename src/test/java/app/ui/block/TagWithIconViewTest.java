/*
 * Checks that a TagWithIconView reused for another tag drops the earlier tag's click handler. The
 * view is rendered first with a state whose onClick counts taps, then with a state that sets only
 * text. A count of zero after clicking shows the reused view kept no stale listener.
 */
package app.ui.block;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;

import app.ui.AppContext;
import resource.ResourceHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A list's tag view is reused for another tag: a tag without a click handler does nothing when
 * tapped, whatever the tag shown there before did.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TagWithIconViewTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * The static holders must be set before the view is built.
     */
    @Before
    public void setUpResources() {
        ResourceHelper.context = context;
        ResourceHelper.resources = context.getResources();
        AppContext.context = context;
    }

    @Test
    public void aReusedTagWithoutHandlerDoesNotRunTheEarlierTagsHandler() {
        TagWithIconView view = new TagWithIconView(context);
        int[] taps = {0};
        TagWithIconView.TagWithIconState filter = new TagWithIconView.TagWithIconState();
        filter.setText("Saham");
        filter.onClick = v -> {
            taps[0]++;
            return kotlin.Unit.INSTANCE;
        };
        view.render(filter);
        TagWithIconView.TagWithIconState plain = new TagWithIconView.TagWithIconState();
        plain.setText("Pasar Uang");
        // The same view is rendered again, as a list does when it reuses a row.
        view.render(plain);

        view.getView2().performClick();

        // Zero taps means the first state's onClick was not kept after the second render.
        assertEquals(0, taps[0]);
    }
}
