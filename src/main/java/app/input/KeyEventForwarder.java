/*
 * Adapts a Kotlin three-argument function to View.OnKeyListener. It passes the view, the boxed key
 * code and the KeyEvent, and unboxes the result as the handled flag, so a non-Boolean result
 * throws ClassCastException.
 */
package app.input;

import android.view.KeyEvent;
import android.view.View;

import kotlin.jvm.functions.Function3;

public final class KeyEventForwarder implements View.OnKeyListener {
    public final Function3 callback;

    public KeyEventForwarder(Function3 function3) {
        this.callback = function3;
    }

    @Override
    public final boolean onKey(View view, int i, KeyEvent keyEvent) {
        return ((Boolean) this.callback.invoke(view, Integer.valueOf(i), keyEvent)).booleanValue();
    }
}
