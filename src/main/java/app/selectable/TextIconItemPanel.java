/*
 * Gives a row two extra drawable states that its background can react to. The panel creates its
 * layout once, horizontal, full width and wrapping its height. setError and setActive each store a
 * flag and refresh the drawable state. That refresh calls onCreateDrawableState again, which adds
 * the state for each flag that is set.
 */
package app.selectable;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.quadenex.android.R;

import app.ui.ContainerComponent;

/**
 * A horizontal row (text, then icon) whose background follows the error and active states that
 * AppUtils.applyButtonStyle's state list reads (R.attr.state_error, R.attr.state_active).
 */
public class TextIconItemPanel extends ContainerComponent {
    public final PanelLayout view;

    public TextIconItemPanel(Context context) {
        view = new PanelLayout(context);
        view.setOrientation(LinearLayout.HORIZONTAL);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT.
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
    }

    @Override
    public View getView() {
        return view;
    }

    public static class PanelLayout extends LinearLayout {
        private boolean error;
        private boolean active;

        public PanelLayout(Context context) {
            super(context);
        }

        public void setError(boolean error) {
            this.error = error;
            refreshDrawableState();
        }

        public void setActive(boolean active) {
            this.active = active;
            refreshDrawableState();
        }

        @Override
        protected int[] onCreateDrawableState(int extraSpace) {
            // Two extra slots are reserved so that both custom states fit when both flags are set.
            int[] state = super.onCreateDrawableState(extraSpace + 2);
            if (error) {
                mergeDrawableStates(state, new int[]{R.attr.state_error});
            }
            if (active) {
                mergeDrawableStates(state, new int[]{R.attr.state_active});
            }
            return state;
        }
    }
}
