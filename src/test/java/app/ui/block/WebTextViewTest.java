/*
 * Checks WebTextView from two sides. Binding html makes it call loadDataWithBaseURL with a page
 * that starts with a style header and ends with the body, where the html has lost its line breaks
 * and its indentation. A link tap reaches the block's webViewClient, which passes the URL to the
 * state's onLinkClick and reports the load as handled. Robolectric's shadow records the last
 * loaded data, and the tests read that.
 */
package app.ui.block;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import app.ui.AppContext;
import resource.ResourceHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The rich text block shows its html inside a fixed page, without line breaks and without the
 * source's indentation, and hands each tapped link to its listener instead of navigating.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WebTextViewTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUpResources() {
        ResourceHelper.context = context;
        ResourceHelper.resources = context.getResources();
        AppContext.context = context;
    }

    @Test
    public void loadsTheHtmlInTheStyledPageWithoutBreaksOrIndent() {
        WebTextView view = new WebTextView(context);
        WebTextView.WebTextState state = new WebTextView.WebTextState();
        state.html = "Baris satu<br/>baris dua";

        view.bindState(state);

        // The shadow keeps the data of the latest loadDataWithBaseURL call, which here is the
        // single load made by bindState.
        String data = shadowOf((WebView) view.getView2()).getLastLoadDataWithBaseURL().data;
        // The page opens with its own style sheet, whose first rule is the padding of ordered
        // lists.
        assertTrue(data, data.startsWith("<head>\n<style type=\"text/css\">\n    ol { padding-left: 1.1em"));
        // "Baris satu<br/>baris dua" arrives as "Baris satubaris dua": the break is dropped, and
        // the text sits alone on its line before the closing body tag.
        assertTrue(data, data.contains("\nBaris satubaris dua\n</body>"));
        assertTrue(data, data.endsWith("</body>"));
    }

    @Test
    public void handsATappedLinkToTheListener() {
        WebTextView view = new WebTextView(context);
        List<String> tapped = new ArrayList<>();
        // The listener goes on the view's own state, because that is where the client looks for
        // it; no bindState is needed.
        WebTextView.WebTextState state = (WebTextView.WebTextState) view.getState();
        state.onLinkClick = url -> {
            tapped.add(url);
            return kotlin.Unit.INSTANCE;
        };

        // The client is called directly with a fake request, just as a tap inside the page would
        // call it.
        boolean handled = view.webViewClient.shouldOverrideUrlLoading((WebView) view.getView2(), request("https://example.org/syarat"));

        // true tells the WebView not to load the page itself; the URL goes only to the listener.
        assertTrue(handled);
        assertEquals(Collections.singletonList("https://example.org/syarat"), tapped);
    }

    /**
     * A stub request whose URL is the tapped link; its other answers describe a GET made by a user
     * gesture in the main frame.
     */
    private static WebResourceRequest request(String url) {
        return new WebResourceRequest() {
            @Override public Uri getUrl() { return Uri.parse(url); }
            @Override public boolean isForMainFrame() { return true; }
            @Override public boolean isRedirect() { return false; }
            @Override public boolean hasGesture() { return true; }
            @Override public String getMethod() { return "GET"; }
            @Override public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
    }
}
