/*
 * A row made of a checkbox, a hidden single-line spacer label and an overlaid multi-line text
 * label, all driven by CheckboxItemState. renderState decides who gets taps. In all mode the row
 * runs RootClickHandler, which pushes a CheckboxClickListener update. In checkboxOnly mode the
 * checkbox itself gets a CheckedChangeListener. Bind lambdas then copy the state into the checkbox
 * and both labels. clearState detaches the listener and drops both states, so renderState must run
 * again before the item is shown.
 */
package app.ui.selection;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import app.avatar.AvCheckbox;
import app.card.VerticalHolder;
import kotlin.jvm.internal.Lambda;
import app.image.TextWidget;
import app.input.CheckedChangeListener;
import app.input.CheckboxDelegate;
import app.ui.Component;
import app.ui.ContainerComponent;
import app.ui.Spacing;
import app.ui.StatefulContainerComponent;

import widgets.PrefixView;

import com.quadenex.android.R;

import typography.TypographyToken;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.view.UnderlinedTextView;

public class CheckboxItem extends StatefulContainerComponent {
    public final CheckboxDelegate checkBoxView;
    public final TextWidget iconLabel;
    /**
     * Read by CheckboxRightBind on every render as the visible label's text colour.
     */
    public int labelColor = -16777216;
    public int hintColor = -16777216;
    /**
     * Created once and reused, so each render passes the same click action object.
     */
    public final Function1<View, Unit> rootClickAction = new RootClickHandler();
    public final TextWidget textLabel;

    /**
     * Chooses what takes taps: checkboxOnly sends them to the checkbox, all sends them to the
     * whole row. Neither mode reacts to taps while onCheckedChange is null.
     */
    public enum CheckboxMode {
        checkboxOnly,
        all
    }

    /**
     * Mutable holder read by renderState and the bind lambdas. enabled starts false and here only
     * turns on default link detection in the label; mode starts as all.
     */
    public static class CheckboxItemState {
        public boolean checked;
        public boolean enabled;
        public Function2<? super View, ? super Boolean, Unit> onCheckedChange;
        public CharSequence text;
        public CheckboxMode mode = CheckboxMode.all;
        public TextWidget.TextColors colors = new TextWidget.DefaultTextColors();
        public TypographyToken font = new TextWidget.DefaultTextFont();

        public final void setMode(CheckboxMode mode) {
            this.mode = mode;
        }
    }

    @Override
    public Object createState() {
        return new CheckboxItemState();
    }

    @Override
    public void renderState(Object obj) {
        CheckboxItemState checkboxItemState = (CheckboxItemState) obj;
        // in "all" mode a tap anywhere on the row toggles the checkbox
        boolean isWholeClickable = checkboxItemState.mode == CheckboxMode.all && checkboxItemState.onCheckedChange != null;
        ViewGroup container = this.getContainerView();
        // The row is always enabled here; state.enabled does not disable it.
        container.setClickable(isWholeClickable);
        container.setEnabled(true);
        // Passing null removes an earlier click action when the state no longer wants row taps.
        super.setClickAction(isWholeClickable ? this.rootClickAction : null);

        // in "checkboxOnly" mode only the checkbox itself reacts to taps
        boolean isCheckBoxClickable = checkboxItemState.mode == CheckboxMode.checkboxOnly && checkboxItemState.onCheckedChange != null;
        CheckboxDelegate checkboxDelegate = this.checkBoxView;
        // When the box does not take taps itself, it mirrors the row's drawable state, such as
        // pressed; in checkboxOnly mode it keeps its own.
        this.checkBoxView.checkbox.setDuplicateParentStateEnabled(!isCheckBoxClickable);
        checkboxDelegate.patchState(new CheckboxBindChecked(checkboxItemState, isCheckBoxClickable));
        CheckboxDelegate checkBox = this.checkBoxView;
        // A widget listener is attached only in checkboxOnly mode. In all mode changes are
        // reported through the row click path instead, and setting null removes any listener left
        // from a previous render.
        final Function2<? super View, ? super Boolean, Unit> onCheckedChange = isCheckBoxClickable ? checkboxItemState.onCheckedChange : null;
        if (onCheckedChange != null) {
            checkBox.checkbox.setOnCheckedChangeListener(new CheckedChangeListener(checkBox, onCheckedChange));
        } else {
            checkBox.checkbox.setOnCheckedChangeListener(null);
        }
        // Both labels get the same text and font; the hidden one is capped at one line while the
        // visible one may wrap.
        this.iconLabel.patchState(new CheckboxLeftBind(8388627, checkboxItemState));
        this.textLabel.patchState(new CheckboxRightBind(8388627, checkboxItemState, this));
    }

    @Override
    public void clearState() {
        // Detaches the listener first, then clears the delegate's state and this item's state.
        CheckboxDelegate checkBox = this.checkBoxView;
        checkBox.checkbox.setOnCheckedChangeListener(null);
        checkBox.state = null;
        state = null;
    }

    public CheckboxItem(Context context) {
        // The base class receives CheckboxFactory.INSTANCE, which builds a container from the
        // context.
        super(context, CheckboxFactory.INSTANCE);

        AvCheckbox checkboxComponent = new AvCheckbox(context);
        checkboxComponent.setComponentId(R.id.checkboxLabelBaseMV_checkbox);
        Component.setMargins(checkboxComponent, null, null, Spacing.x8, null, 11, null);

        this.checkBoxView = checkboxComponent;

        // invisible single-line placeholder beside the checkbox; the visible text is laid over it
        PrefixView textView = new PrefixView(context);
        UnderlinedTextView labelView = textView.getTextView();
        // The minimum height is set to the checkbox's layout height, so one line of text is as
        // tall as the box; the setters run only when the value differs.
        int heightPx = this.checkBoxView.getViewLayoutParams().height;
        if (labelView.getMinimumHeight() != heightPx) {
            labelView.setMinimumHeight(heightPx);
            labelView.setMinHeight(heightPx);
        }
        textView.setViewVisibility(4);
        this.iconLabel = textView;

        PrefixView prefixView = new PrefixView(context);
        prefixView.setComponentId(R.id.checkboxLabelBaseMV_text);
        UnderlinedTextView textWidget = prefixView.getTextView();
        // The visible label gets the same minimum height, so short text sits level with the
        // checkbox.
        int heightPx2 = this.checkBoxView.getViewLayoutParams().height;
        if (textWidget.getMinimumHeight() != heightPx2) {
            textWidget.setMinimumHeight(heightPx2);
            textWidget.setMinHeight(heightPx2);
        }
        this.textLabel = prefixView;

        // Horizontal row holding the checkbox, then the hidden label, which takes the remaining
        // width through zero width and weight 1.
        VerticalHolder container = new VerticalHolder(context);
        container.recycler.setGravity(16);
        container.recycler.setOrientation(LinearLayout.HORIZONTAL);

        ContainerComponent.addChild(container, this.checkBoxView, 0, null, 6, null);
        ContainerComponent.addChild(container, this.iconLabel, 0, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f), 2, null);
        super.setSpacing(Spacing.x16, Spacing.x0);
        // The row is added first, and the visible label is then added over it, offset past the
        // checkbox.
        StatefulContainerComponent.addChild(this, container, 0, null, 6, null);

        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        // The offset is the checkbox width plus Spacing.x8. For example, a 48 px box with
        // Spacing.x8 at 16 px gives a 64 px left margin.
        layoutParams.leftMargin = this.checkBoxView.getViewLayoutParams().width + Spacing.x8.pixels;
        StatefulContainerComponent.addChild(this, this.textLabel, 0, layoutParams, 2, null);
    }

    /**
     * Row click action: it wraps the tapped view in a CheckboxClickListener and passes it to
     * update; that listener takes a CheckboxItemState as its argument.
     */
    final class RootClickHandler extends Lambda implements Function1 {
        RootClickHandler() { super(1); }

        @Override 
        public Object invoke(Object view) {
            View clickedView = (View) view;
            update(new CheckboxClickListener(CheckboxItem.this, clickedView));
            return Unit.INSTANCE;
        }
    }
}
