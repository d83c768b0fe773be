/*
 * A row made of a radio button, a hidden single-line spacer label and an overlaid multi-line text
 * label, driven by RadioItemState. Unlike the checkbox row, only the row root handles taps. When a
 * callback exists and the state is enabled, RootClickHandler pushes a RadioClickListener update.
 * The radio widget is made non-clickable and has no change listener. clearState drops the
 * delegate's state and the item's state, so renderState must run before reuse.
 */
package app.ui.selection;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import app.avatar.AvRadioButton;
import app.card.VerticalHolder;
import kotlin.jvm.internal.Lambda;
import app.image.TextWidget;
import app.input.RadioDelegate;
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

public class RadioItem extends StatefulContainerComponent {
    public final RadioDelegate radioButtonView;
    public final TextWidget iconLabel;
    /**
     * RadioRightBind uses labelColor for enabled text and hintColor for disabled text; both start
     * with the same value.
     */
    public int labelColor = -16777216;
    public int hintColor = -16777216;
    public final Function1<View, Unit> rootClickAction = new RootClickHandler();
    public final TextWidget textLabel;

    public static class RadioItemState {
        public boolean checked;
        /**
         * Starts enabled, unlike CheckboxItemState.
         */
        public boolean enabled = true;
        public Function2<? super View, ? super Boolean, Unit> onCheckedChange;
        public CharSequence text;
        public TextWidget.TextColors colors = new TextWidget.DefaultTextColors();
        public TypographyToken font = new TextWidget.DefaultTextFont();
    }

    @Override
    public Object createState() {
        return new RadioItemState();
    }

    @Override
    public void renderState(Object obj) {
        RadioItemState radioItemState = (RadioItemState) obj;
        // The row is clickable whenever a callback exists, but the click action is set only while
        // the state is enabled; when it is disabled the action is cleared.
        boolean isWholeClickable = radioItemState.onCheckedChange != null;

        ViewGroup container = this.getContainerView();
        container.setClickable(isWholeClickable);
        container.setEnabled(radioItemState.enabled);
        super.setClickAction(radioItemState.enabled && isWholeClickable ? this.rootClickAction : null);

        // the radio button itself never takes taps; the row handles them
        this.radioButtonView.radio.setDuplicateParentStateEnabled(radioItemState.enabled);
        // false is passed for clickable, and RadioStateBind sets clickable false in any case.
        this.radioButtonView.patchState(new RadioStateBind(radioItemState, false));
        // Cleared on every render, so changes are reported only through the row click path.
        this.radioButtonView.radio.setOnCheckedChangeListener(null);
        // Both labels get the same text and font; the hidden one is capped at one line while the
        // visible one may wrap.
        this.iconLabel.patchState(new RadioLeftBind(8388627, radioItemState));
        this.textLabel.patchState(new RadioRightBind(8388627, radioItemState, this));
    }

    @Override
    public void clearState() {
        RadioDelegate radioButton = this.radioButtonView;
        radioButton.radio.setOnCheckedChangeListener(null);
        radioButton.state = null;
        state = null;
    }

    public RadioItem(Context context) {
        super(context, RadioFactory.INSTANCE);

        AvRadioButton member = new AvRadioButton(context);
        member.setComponentId(R.id.radioLabelBaseMV_radioButton);
        // Gives the radio button one Spacing.x8 margin; the label offset below adds the same
        // value.
        Component.setMargins(member, null, null, Spacing.x8, null, 11, null);
        this.radioButtonView = member;

        // invisible single-line placeholder beside the radio button; the visible text is laid over it
        PrefixView textView = new PrefixView(context);
        UnderlinedTextView labelView = textView.getTextView();
        // The minimum height is set to the radio's layout height so one line of text is as tall as
        // the button; the setters run only when the value differs.
        int heightPx = this.radioButtonView.getViewLayoutParams().height;
        if (labelView.getMinimumHeight() != heightPx) {
            labelView.setMinimumHeight(heightPx);
            labelView.setMinHeight(heightPx);
        }
        textView.setViewVisibility(4);
        this.iconLabel = textView;

        PrefixView prefixView = new PrefixView(context);
        prefixView.setComponentId(R.id.radioLabelBaseMV_text);
        UnderlinedTextView textWidget = prefixView.getTextView();
        int heightPx2 = this.radioButtonView.getViewLayoutParams().height;
        if (textWidget.getMinimumHeight() != heightPx2) {
            textWidget.setMinimumHeight(heightPx2);
            textWidget.setMinHeight(heightPx2);
        }
        this.textLabel = prefixView;

        // Horizontal row holding the radio, then the hidden label, which takes the remaining width
        // through zero width and weight 1.
        VerticalHolder container = new VerticalHolder(context);
        container.recycler.setGravity(16);
        container.recycler.setOrientation(LinearLayout.HORIZONTAL);

        ContainerComponent.addChild(container, this.radioButtonView, 0, null, 6, null);
        ContainerComponent.addChild(container, this.iconLabel, 0, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f), 2, null);
        super.setSpacing(Spacing.x16, Spacing.x0);
        StatefulContainerComponent.addChild(this, container, 0, null, 6, null);

        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        // The offset is the radio width plus Spacing.x8, so a 48 px button with Spacing.x8 at 16
        // px gives a 64 px left margin.
        layoutParams.leftMargin = this.radioButtonView.getViewLayoutParams().width + Spacing.x8.pixels;
        StatefulContainerComponent.addChild(this, this.textLabel, 0, layoutParams, 2, null);
    }

    /**
     * Row click action: it wraps the tapped view in a RadioClickListener and passes it to update.
     */
    final class RootClickHandler extends Lambda implements Function1 {
        RootClickHandler() { super(1); }

        @Override 
        public Object invoke(Object view) {
            View clickedView = (View) view;
            update(new RadioClickListener(RadioItem.this, clickedView));
            return Unit.INSTANCE;
        }
    }
}
