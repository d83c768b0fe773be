/*
 * A stateful component that shows a String in an end-ellipsizing UnderlinedTextView. On each bind
 * it pushes a PlainTextState onto the view: colour, line limits, gravity and text. Line settings,
 * min lines and text are applied only when they differ from what the view already holds.
 */
package app.image;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;

import app.ui.StatefulComponent;

import kotlin.jvm.internal.Intrinsics;

import app.view.UnderlinedTextView;

import androidx.appcompat.widget.AppCompatTextView;

public class PlainTextWidget extends StatefulComponent {
    /**
     * Created once in the constructor; getView, getTextView and getContentView all return it.
     */
    public final AppCompatTextView textView;

    public static class PlainTextState {
        public String text;
        public int gravity = 8388659;
        public int maxLines = Integer.MAX_VALUE;
        public int textColor = ViewCompat.MEASURED_STATE_MASK;
    }

    public PlainTextState createDefaultState() {
        return new PlainTextState();
    }

    @Override
    public Object createState() {
        return createDefaultState();
    }

    @Override
    public View getView() {
        return getTextView();
    }

    public AppCompatTextView getTextView() {
        return this.textView;
    }

    /**
     * The same text view, under the name the screens' label click handlers use.
     */
    public AppCompatTextView getContentView() {
        return this.textView;
    }

    @Override
    public void bindState(Object obj) {
        PlainTextState state = (PlainTextState) obj;
        Intrinsics.checkNotNullParameter(state, "state");
        AppCompatTextView textView = getTextView();
        if (textView instanceof UnderlinedTextView) {
            ((UnderlinedTextView) getTextView()).setTextIsSelectable(false);
        }
        textView.setTextColor(state.textColor);
        int maxLines = state.maxLines;
        int singleLine = 1;
        // Line settings change only when the requested max differs from the view's current max.
        if (!(textView.getMaxLines() == maxLines)) {
            // A value of 1 makes the view single-line; any other value turns single-line off.
            // Values above 1 also set the limit, so 0 or a negative value only clears single-line.
            if (maxLines != 1) {
                singleLine = 0;
            }
            textView.setSingleLine(singleLine != 0);
            if (maxLines > 1) {
                textView.setMaxLines(maxLines);
            }
        }
        if (!(textView.getMinLines() == 1)) {
            textView.setMinLines(1);
        }
        textView.setGravity(state.gravity);
        String str = state.text;
        // The comparison is on strings, and String.valueOf turns a null state text into "null", so
        // a view showing other text still receives setText(null).
        if (!Intrinsics.areEqual(textView.getText().toString(), String.valueOf(str))) {
            textView.setText(str);
        }
    }

    public PlainTextWidget(Context context) {
        AppCompatTextView view = new UnderlinedTextView(context, (AttributeSet) null, 0);
        view.setEllipsize(TextUtils.TruncateAt.END);
        // Width -1 matches the parent and height -2 wraps the content.
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        this.textView = view;
    }
}
