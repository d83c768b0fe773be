/*
 * A radio button component that owns one RadioView and mirrors a RadioState onto it. createState
 * and createInitialState give a fresh state with checked false and enabled and clickable true.
 * bindState copies those three fields onto the view. Changes reach the state through update
 * lambdas such as RadioCheckedUpdater.
 */
package app.input;

import android.animation.AnimatorInflater;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

import app.util.DpUtils;
import app.ui.StatefulComponent;
import app.widget.RadioView;
import com.quadenex.android.R;
import kotlin.jvm.internal.Intrinsics;

/**
 * Component representing a radio button.
 */
public class RadioDelegate extends StatefulComponent {
    public final RadioView radio;

    public RadioDelegate(Context context) {
        RadioView radioView = new RadioView(context, null);
        // The 24dp size is converted to pixels, so the button has the same physical size on every
        // density. Below API 26 no state list animator is loaded.
        int size = DpUtils.dpToPx(24);
        radioView.setLayoutParams(new ViewGroup.LayoutParams(size, size));
        if (Build.VERSION.SDK_INT >= 26) {
            radioView.setStateListAnimator(AnimatorInflater.loadStateListAnimator(context, R.animator.compound_button_animator));
        }
        this.radio = radioView;
    }

    @Override
    public void bindState(Object obj) {
        RadioState state = (RadioState) obj;
        Intrinsics.checkNotNullParameter(state, "state");
        RadioView radioView = this.radio;
        radioView.setEnabled(state.enabled);
        radioView.setClickable(state.clickable);
        radioView.setChecked(state.checked);
    }

    public Object createInitialState() {
        return createState();
    }

    public RadioState createState() {
        return new RadioState();
    }

    /**
     * This reads the view, not the RadioState, so after a user tap it can differ from
     * state.checked until the state is updated and bound again.
     */
    public final boolean isChecked() {
        return this.radio.isChecked();
    }

    @Override
    public View getView() {
        return this.radio;
    }

    public static class RadioState {
        public boolean checked;
        public boolean enabled = true;
        public boolean clickable = true;
    }
}
