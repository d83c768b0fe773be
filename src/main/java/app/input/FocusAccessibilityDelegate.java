package app.input;

import android.view.View;

import java.util.Objects;

/**
 * React to focus changes when an accessibility event occurs.
 */
public final class FocusAccessibilityDelegate extends View.AccessibilityDelegate {
    public final TextInputView inputView;

        public FocusAccessibilityDelegate(TextInputView inputView) {
            super();
            this.inputView = inputView;
        }

        /**
         * When the focused view reports a text selection change (event type 8192), the component's
         * state is updated.
         */
        @Override
        public void sendAccessibilityEvent(View view, int i) {
            super.sendAccessibilityEvent(view, i);
            // Only a focused, non-null view that reports a text selection change (8192) triggers
            // the update.
            if (((view == null || !view.isFocused()) ? 0 : 1) != 0 && i == 8192) {
                TextInputView inputView = this.inputView;
                Objects.requireNonNull(inputView);
                inputView.update(new CursorTagSave(inputView));
            }
        }
}
