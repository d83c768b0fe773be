/*
 * Wraps a SwitchView as a StatefulComponent whose CheckState holds a single checked flag. render
 * copies that flag onto the switch, and setOnCheckedListener bridges a Kotlin two-argument
 * function to the switch's checked-change callback. The switch is built once in the constructor
 * and handed out by getView.
 */
package app.input;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ui.StatefulComponent;
import app.view.SwitchView;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class CheckSwitchItem extends StatefulComponent<CheckSwitchItem.CheckState> {

    /**
     * The switch this component shows.
     */
    public SwitchView view;

    public CheckSwitchItem(@NonNull Context context) {
        final SwitchView switchView = new SwitchView(context, null, 0);
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT for both width and height.
        ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(-2, -2);
        switchView.setLayoutParams(lp);
        this.view = switchView;
    }

    @Override
    public CheckState createState() {
        return new CheckState();
    }

    @Override
    public void render(@NonNull CheckState state) {
        final SwitchView switchView = this.view;
        switchView.setEnabled(true);
        switchView.setChecked(state.checked);
        switchView.setClickable(true);
    }

    /**
     * Passing null removes the listener; otherwise CheckedChangeForwarder wraps the function.
     */
    public final void setOnCheckedListener(@Nullable Function2<? super CompoundButton, ? super Boolean, Unit> listener) {
        this.view.setOnCheckedChangeListener(listener == null ? null : new CheckedChangeForwarder(listener));
    }

    @Override
    public View getView() {
        return this.view;
    }

    public static class CheckState {
        public boolean checked;
    }
}
