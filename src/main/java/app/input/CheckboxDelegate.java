/*
 * A checkbox component that owns one CheckboxView and mirrors a CheckboxState onto it. createState
 * and createInitialState give a fresh state with checked and indeterminate false and enabled and
 * clickable true. Changes reach the state through update lambdas such as CheckboxCheckedUpdater,
 * and bindState copies all four fields onto the view. getView exposes that same CheckboxView to
 * callers.
 */
package app.input;

import android.animation.AnimatorInflater;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

import app.util.DpUtils;
import app.ui.StatefulComponent;
import app.view.CheckboxView;
import com.quadenex.android.R;
import kotlin.jvm.internal.Intrinsics;

/**
 * Component representing a checkbox.
 */
public class CheckboxDelegate extends StatefulComponent {
    public final CheckboxView checkbox;

    public CheckboxDelegate(Context context) {
        CheckboxView checkboxView = new CheckboxView(context, null, 0, 6);
        // The 24dp size is converted to pixels, so the box keeps the same physical size on every
        // screen density; MarginLayoutParams lets the parent layout apply margins.
        int size = DpUtils.dpToPx(24);
        checkboxView.setLayoutParams(new ViewGroup.MarginLayoutParams(size, size));
        // Below API 26 no state list animator is loaded, so the view keeps its default press
        // behaviour.
        if (Build.VERSION.SDK_INT >= 26) {
            checkboxView.setStateListAnimator(AnimatorInflater.loadStateListAnimator(context, R.animator.compound_button_animator));
        }
        this.checkbox = checkboxView;
    }

    public static class CheckboxState {
        public boolean checked;
        public boolean enabled = true;
        public boolean indeterminate;
        public boolean clickable = true;
    }

    @Override
    public void bindState(Object obj) {
        CheckboxState state = (CheckboxState) obj;
        Intrinsics.checkNotNullParameter(state, "state");
        CheckboxView checkboxView = this.checkbox;
        checkboxView.setEnabled(state.enabled);
        checkboxView.setClickable(state.clickable);
        checkboxView.setChecked(state.checked);
        checkboxView.setIndeterminate(state.indeterminate);
    }

    /**
     * @return the [View] representation of this component.
     */
    @Override
    public View getView() {
        return this.checkbox;
    }

    public Object createInitialState() {
        return createState();
    }

    public CheckboxState createState() {
        return new CheckboxState();
    }
}
