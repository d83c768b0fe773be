/*
 * Builds a single drop area form field from a label, a bordered frame, a separator that takes
 * space but is never shown, and an error text, placed with a ConstraintSet. The frame holds a
 * DropAreaView thumbnail, a placeholder and an info text. State lives in the nested DropAreaState,
 * whose property objects write straight into the text styles and thumbnail state it owns.
 * renderState reads that state, makes the status agree with the error text, passes the thumbnail
 * state down, and sets each child's visibility and the frame's flags. A click goes through update
 * to ViewClickAction, which calls the state's onClickCallback.
 */
package app.dropdown;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import app.card.FrameHolder;
import app.checkout.view.LayoutViewFactory;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.imageloader.ConstraintPoint;
import app.imageloader.UiUtils;
import kotlin.reflect.KMutableProperty0;
import kotlin.jvm.internal.Intrinsics;
import app.sticky.ActionKeys;
import app.sticky.StickyHeaderKt;
import app.ui.Component;
import app.ui.ContainerComponent;
import app.ui.Spacing;
import app.ui.StatefulContainerComponent;
import app.widget.CaptionView;
import widgets.CounterView;
import app.widget.TextItemView;
import com.quadenex.android.R;
import kotlin.Unit;
import ui.components.SeparatorLineView;
import ui.screens.LabelViewFactory;

public final class DropAreaSingleView extends StatefulContainerComponent {

    public final CaptionView labelView;
    public final CaptionView errorView;
    public final CounterView placeholderView;
    public final DropAreaView thumbnailView;
    public final FrameHolder container;
    public final CounterView infoView;

    /**
     * Set as this view's click listener only while the state is enabled; it wraps the clicked view
     * in a ViewClickAction and runs it through update.
     */
    public final Function1<View, Unit> clickListener = new ClickListener();

    private final class ClickListener extends Lambda implements Function1 {
        ClickListener() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            View view = (View) obj;
            Intrinsics.checkNotNullParameter(view, "it");
            update(new ViewClickAction(view));
            return Unit.INSTANCE;
        }
    }

    public DropAreaSingleView(Context context) {
        super(context, ContextFactory.INSTANCE);

        CaptionView label = LabelViewFactory.createLabelWithId(context, R.id.dropArea_labelAV);
        label.setBackgroundKeepPadding(new ColorDrawable(ActionKeys.BACKGROUND));
        label.setSpacing(Spacing.x4, Spacing.x0);
        labelView = label;

        thumbnailView = new DropAreaView(context);

        CounterView info = LayoutViewFactory.createLayoutWithId(context, R.id.dropArea_infoAV);
        Component.updateMargins(info, Spacing.x12, null, null, null, 14, null);
        infoView = info;

        CounterView placeholder = LayoutViewFactory.createLayoutWithId(context, R.id.dropArea_placeholderAV);
        Component.updateMargins(placeholder, Spacing.x12, null, null, null, 14, null);
        placeholderView = placeholder;

        CaptionView error = LabelViewFactory.createLabelWithId(context, R.id.dropArea_errorAV);
        Component.updateMargins(error, null, Spacing.x8, null, null, 13, null);
        errorView = error;

        FrameHolder frameHolder = new FrameHolder(context);
        frameHolder.setId(R.id.dropArea_selectableContainer);
        Drawable loadDrawableWithOptions = UiUtils.loadDrawableWithOptions(context, R.drawable.drop_area_background, null, null, null, 14);
        frameHolder.setBackgroundKeepPadding(loadDrawableWithOptions);
        // Gravity 16 is Gravity.CENTER_VERTICAL, so the thumbnail, placeholder and info are
        // centred vertically in the frame.
        frameHolder.frame.setGravity(16);
        frameHolder.setMargins(Spacing.x12, Spacing.x16, Spacing.x12, Spacing.x12);
        ContainerComponent.addComponent$default(frameHolder, thumbnailView, 0, null, 6, null);
        // Placeholder and info each get width 0 and weight 1, so they share whatever width the
        // thumbnail leaves; -2 is WRAP_CONTENT for the height.
        ContainerComponent.addComponent$default(frameHolder, placeholderView, 0, new LinearLayout.LayoutParams(0, -2, 1.0f), 2, null);
        ContainerComponent.addComponent$default(frameHolder, infoView, 0, new LinearLayout.LayoutParams(0, -2, 1.0f), 2, null);
        container = frameHolder;

        Component separator = new SeparatorLineView(context);
        setId(R.id.dropAreaSingleMV);
        setSpacing(Spacing.x16, Spacing.x0);

        StatefulContainerComponent.addComponent$default(this, frameHolder, 0, null, 6, null);
        StatefulContainerComponent.addComponent$default(this, separator, 0, null, 6, null);
        StatefulContainerComponent.addComponent$default(this, label, 0, new ConstraintLayout.LayoutParams(-2, -2), 2, null);
        StatefulContainerComponent.addComponent$default(this, error, 0, null, 6, null);
        
        // 4 is View.INVISIBLE: the separator keeps its size. It spans the label from top to bottom
        // and the frame's top is tied to its bottom, so the frame always starts below the label.
        separator.setVisibility2(4);
        // Side numbers below match ConstraintSet's constants: 1 is LEFT, 3 is TOP, 4 is BOTTOM.
        // Every child already has an id at this point, and the constraints refer to the children
        // by those ids.
        ConstraintSet constraintSet = new ConstraintSet();
        
        StickyHeaderKt.cloneConstraints(constraintSet, this);
        StickyHeaderKt.connectViews(constraintSet, new ConstraintPoint(label.getId2(), 3), new ConstraintPoint(getId2(), 3), null, 4);
        // The label's left edge is set Spacing.x12 in from the frame's left edge.
        StickyHeaderKt.connectViewsWithMargin(constraintSet, new ConstraintPoint(label.getId2(), 1), new ConstraintPoint(frameHolder.getId2(), 1), Spacing.x12);
        StickyHeaderKt.connectViews(constraintSet, new ConstraintPoint(separator.getId2(), 3), new ConstraintPoint(label.getId2(), 3), null, 4);
        StickyHeaderKt.connectViews(constraintSet, new ConstraintPoint(separator.getId2(), 4), new ConstraintPoint(label.getId2(), 4), null, 4);
        // The frame's left edge is tied to this layout's left edge, and its top to the separator's
        // bottom.
        StickyHeaderKt.connectViews(constraintSet, new ConstraintPoint(frameHolder.getId2(), 1), new ConstraintPoint(getId2(), 1), null, 4);
        StickyHeaderKt.connectViews(constraintSet, new ConstraintPoint(frameHolder.getId2(), 3), new ConstraintPoint(separator.getId2(), 4), null, 4);
        // The error text sits under the frame, Spacing.x16 in from the frame's left edge and
        // Spacing.x4 below its bottom.
        StickyHeaderKt.connectViewsWithMargin(constraintSet, new ConstraintPoint(error.getId2(), 1), new ConstraintPoint(frameHolder.getId2(), 1), Spacing.x16);
        StickyHeaderKt.connectViewsWithMargin(constraintSet, new ConstraintPoint(error.getId2(), 3), new ConstraintPoint(frameHolder.getId2(), 4), Spacing.x4);
        StickyHeaderKt.applyConstraints(constraintSet, this);
    }

    @Override
    public Object createState() {
        // Each new component starts from a fresh DropAreaState, which is enabled and has the
        // default text colours.
        return new DropAreaState();
    }

    @Override
    public void renderState(Object obj) {
        DropAreaState dropAreaState = (DropAreaState) obj;
        Intrinsics.checkNotNullParameter(dropAreaState, "state");
        // A disabled state removes the click listener, so taps on the field do nothing.
        setOnClickListener2(dropAreaState.enabled ? clickListener : null);

        // Error and retry statuses need error text. Without it the status falls back to DEFAULT,
        // and with status DEFAULT any error text is cleared. For example, RETRY with an empty
        // errorStyle.text renders as DEFAULT with no error view. Both branches change the state
        // itself before anything is drawn, so the rest of this method sees the corrected values.
        DropAreaStatus status = dropAreaState.thumbnailState.status;
        if ((status == DropAreaStatus.ERROR || status == DropAreaStatus.RETRY 
                || status == DropAreaStatus.ERROR_HIGHLIGHT || status == DropAreaStatus.RETRY_HIGHLIGHT) 
                && !hasErrorText()) {
            dropAreaState.setStatus(DropAreaStatus.DEFAULT);
            Log.e("DropAreaSingle", "renderThumbnail: You need to set errorText for status error and retry");
        } else if (dropAreaState.thumbnailState.status == DropAreaStatus.DEFAULT && hasErrorText()) {
            dropAreaState.errorText.set("");
            Log.e("DropAreaSingle", "Error text set, but status still default");
        }

        // The thumbnail gets its state only after the status has been corrected, so it shows the
        // corrected status.
        thumbnailView.setState(dropAreaState.thumbnailState);

        CounterView counterView;
        int visibility;
        // The info text shows only when the status is SUCCESS and the field is enabled; every
        // other case hides it (0 is VISIBLE, 8 is GONE).
        if (dropAreaState.thumbnailState.status == DropAreaStatus.SUCCESS) {
            if (dropAreaState.enabled) {
                counterView = infoView;
                TextItemView.TextState textState = dropAreaState.infoStyle;
                textState.textColor = dropAreaState.enabled ? ActionKeys.TEXT_PRIMARY : ActionKeys.TEXT_SECONDARY;
                counterView.bindState(textState);
                visibility = 0;
            } else {
                counterView = infoView;
                visibility = 8;
            }
        } else {
            counterView = infoView;
            visibility = 8;
        }
        counterView.setVisibility2(visibility);

        // Read after the correction above, so error text cleared there counts as none.
        boolean hasError = hasErrorText();
        container.frame.setEnabled(dropAreaState.enabled);
        container.frame.setError(hasError);
        // The frame is active only while PROGRESS and selected only on SUCCESS; its error flag
        // follows the error text even when the error view is hidden.
        container.frame.setActive(dropAreaState.thumbnailState.status == DropAreaStatus.PROGRESS);
        container.frame.setSelected(dropAreaState.thumbnailState.status == DropAreaStatus.SUCCESS);

        String str = (String) dropAreaState.labelText.get();
        // Null or empty label text hides the label; otherwise the label binds labelStyle.
        if (str == null || str.length() == 0) {
            labelView.setVisibility2(8);
        } else {
            labelView.setVisibility2(0);
            labelView.bindState(dropAreaState.labelStyle);
        }

        String str2 = (String) dropAreaState.placeholderText.get();
        // The placeholder also hides on SUCCESS, so in that status the info text, not the
        // placeholder, fills the weighted slot beside the thumbnail.
        if (str2 == null || str2.length() == 0 || dropAreaState.thumbnailState.status == DropAreaStatus.SUCCESS) {
            placeholderView.setVisibility2(8);
        } else {
            placeholderView.setVisibility2(0);
            placeholderView.bindState(dropAreaState.placeholderStyle);
        }

        // Error text shows only when it is present, the field is enabled and the status is not
        // PROGRESS. For example, ERROR with text on a disabled field hides the error view while
        // the frame still gets setError(true).
        if (hasError && dropAreaState.enabled && dropAreaState.thumbnailState.status != DropAreaStatus.PROGRESS) {
            errorView.setVisibility2(0);
            errorView.bindState(dropAreaState.errorStyle);
        } else {
            errorView.setVisibility2(8);
        }
    }

    @Override
    public void clearState() {
        // The thumbnail's state is cleared before this component drops its own state reference.
        thumbnailView.clearState();
        state = null;
    }
 
    /**
     * Finds whether the current state's errorStyle.text is non-empty by running a
     * HasErrorTextCheck through update. The flag starts false, so the method reports no error text
     * unless the check ran and wrote true.
     */
    public final boolean hasErrorText() {
        BooleanRef booleanRef = new BooleanRef();
        update(new HasErrorTextCheck(booleanRef));
        return booleanRef.element;
    }

    /**
     * Mutable model read by renderState. The property fields are live views onto objects this
     * state owns, so writing through them changes what the next render shows.
     */
    public static final class DropAreaState {

        public boolean enabled;
        /**
         * Called by ViewClickAction with the clicked view and the thumbnail status at that moment;
         * null means a click does nothing more.
         */
        public Function2<? super View, ? super DropAreaStatus, Unit> onClickCallback;

        /**
         * renderState clears this with set("") when the status is DEFAULT; hasErrorText reads the
         * same errorStyle.text.
         */
        public final KMutableProperty0 errorText;

        public final KMutableProperty0 imageHolder;

        public final TextItemView.TextState infoStyle;

        public final KMutableProperty0 infoText;

        public final TextItemView.TextState labelStyle;

        public final KMutableProperty0 labelText;

        public final TextItemView.TextState placeholderStyle;

        public final KMutableProperty0 placeholderText;

        /**
         * Owned nested state passed to thumbnailView.setState on each render; the status lives
         * here.
         */
        public final DropAreaView.DropAreaState thumbnailState;

        public final KMutableProperty0 thumbnailStyleProp;

        public final TextItemView.TextState errorStyle;

        /**
         * Label text is primary, errors use the error colour and the placeholder is secondary.
         * infoStyle keeps TextState's defaults until renderState sets its colour.
         */
        public DropAreaState() {
            TextItemView.TextState textState = new TextItemView.TextState();
            textState.textColor = ActionKeys.TEXT_PRIMARY;
            this.labelStyle = textState;

            TextItemView.TextState textState2 = new TextItemView.TextState();
            textState2.textColor = ActionKeys.TEXT_ERROR;
            this.errorStyle = textState2;

            this.infoStyle = new TextItemView.TextState();

            TextItemView.TextState textState3 = new TextItemView.TextState();
            textState3.textColor = ActionKeys.TEXT_SECONDARY;
            this.placeholderStyle = textState3;

            DropAreaView.DropAreaState dropAreaState = new DropAreaView.DropAreaState();
            this.thumbnailState = dropAreaState;

            // Each property is bound to the object created just above, so its reads and writes go
            // straight into these owned styles and thumbnail state.
            this.imageHolder = new ImageProperty(dropAreaState);
            this.labelText = new LabelTextProperty(this.labelStyle);
            this.placeholderText = new PlaceholderTextProperty(this.placeholderStyle);
            this.infoText = new InfoTextProperty(this.infoStyle);
            this.errorText = new ErrorStyleTextProperty(this.errorStyle);
            this.thumbnailStyleProp = new ThumbnailStyleProperty(this.thumbnailState);
            // The field is set directly here, unlike setEnabled, so thumbnailState.active keeps
            // its own default.
            this.enabled = true;
        }

        /**
         * Keeps thumbnailState.active equal to enabled; assigning the field directly skips that.
         */
        public final void setEnabled(boolean bool) {
            this.enabled = bool;
            this.thumbnailState.active = bool;
        }

        // Highlight statuses are not supported here and fall back to their plain counterparts.
        public final void setStatus(DropAreaStatus dropAreaStatus) {
            // A null status throws here, before anything is stored.
            Intrinsics.checkNotNullParameter(dropAreaStatus, "value");
            DropAreaView.DropAreaState dropAreaState = this.thumbnailState;
            // Statuses other than the two highlight ones are stored unchanged.
            switch (dropAreaStatus) {
                case ERROR_HIGHLIGHT:
                    Log.e("DropAreaSingleMV", "does not support status error highlight");
                    dropAreaStatus = DropAreaStatus.ERROR;
                    break;
                case RETRY_HIGHLIGHT:
                    Log.e("DropAreaSingleMV", "does not support status retry highlight");
                    dropAreaStatus = DropAreaStatus.RETRY;
                    break;
            }
            dropAreaState.status = dropAreaStatus;
        }
    }
}
