package im.delight.android.webview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import java.lang.ref.WeakReference;

import java.util.HashMap;
import java.util.Map;

/**
 * Small working replacement for the outside AdvancedWebView library (not served by the registries
 * here): a WebView that keeps extra HTTP headers and sends them with every loadUrl, and opens the
 * system file picker for file inputs.
 */
public class AdvancedWebView extends WebView {
    /** Extra HTTP headers sent with every loadUrl. */
    public final Map<String, String> m = new HashMap<>();
    /** The hosting activity, which receives the file chooser's result. */
    public WeakReference<Activity> a;
    /** Listener of the host (page events). */
    public c_2 b;
    /** Pending file chooser callbacks, single and multiple. */
    public ValueCallback<Uri> d;
    public ValueCallback<Uri[]> e;
    /** Request code of the file chooser result. */
    public int h = 51426;
    /** Accepted MIME type of file input. */
    public String l = "*/*";

    /** Listener of the host (page events). */
    public interface c_2 {
    }

    public AdvancedWebView(Context context) {
        super(context);
    }

    public AdvancedWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdvancedWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Whether the view handled a back press itself; this stand-in never does. */
    public boolean b() {
        return false;
    }

    /** Opens the system file picker for a file input; its result goes to the activity under h. */
    public void d(ValueCallback<Uri> callback, ValueCallback<Uri[]> callbacks, boolean allowMultiple) {
        d = callback;
        e = callbacks;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType(l);
        if (allowMultiple) {
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        }
        Activity activity = a == null ? null : a.get();
        if (activity != null) {
            activity.startActivityForResult(Intent.createChooser(intent, getFileUploadPromptLabel()), h);
        }
    }

    /**
     * The label is fixed here whatever the device language, while the library's AdvancedWebView
     * chooses its file prompt by the device's language.
     */
    public String getFileUploadPromptLabel() {
        return "Pilih file";
    }

    public void addHttpHeader(String name, String value) {
        m.put(name, value);
    }

    public void removeHttpHeader(String name) {
        m.remove(name);
    }

    @Override
    public void loadUrl(String url) {
        if (m.isEmpty()) {
            super.loadUrl(url);
        } else {
            super.loadUrl(url, m);
        }
    }

    @Override
    public void loadUrl(String url, Map<String, String> additionalHttpHeaders) {
        Map<String, String> headers = new HashMap<>(m);
        if (additionalHttpHeaders != null) {
            headers.putAll(additionalHttpHeaders);
        }
        super.loadUrl(url, headers);
    }
}
