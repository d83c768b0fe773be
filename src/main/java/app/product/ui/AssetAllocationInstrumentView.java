/*
 * Builds a ConstraintLayout row with a label, a progress bar and a progress caption, and pushes a
 * State object into those three children. The constructor creates the children, gives each an id,
 * adds them, then clones a ConstraintSet from the container, wires constraints by those ids and
 * applies it. render copies the three state objects from State into the matching views. The
 * property references in State point at those same objects, so values written through them appear
 * on the next render.
 */
package app.product.ui;

import android.content.Context;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.quadenex.android.R;

import app.imageloader.ConstraintPoint;

import widgets.ProgressView;

import ui.screens.LabelViewFactory;

import app.sticky.ActionKeys;
import app.sticky.StickyHeaderKt;

import app.ui.Spacing;
import app.ui.StatefulContainerComponent;

import app.checkout.view.LayoutViewFactory;

import app.widget.CaptionView;
import widgets.CounterView;
import app.widget.TextItemView;

public final class AssetAllocationInstrumentView extends StatefulContainerComponent {
    public final CounterView labelView;
    public final ProgressView progressView;
    public final CaptionView progressLabelView;

    @Override
    public Object createState() {
        return new State();
    }

    @Override
    public void render(Object obj) {
        // A non-State argument fails this cast, and a null one is rejected by the check below
        // before any view is touched.
        State state = (State) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "state");
        this.labelView.setState(state.labelState);
        this.progressView.setState(state.progressState);
        this.progressLabelView.setState(state.progressLabelState);
    }

    public AssetAllocationInstrumentView(Context context) {
        super(context, InstrumentViewFactory.INSTANCE);
        Spacing spacing;
        Spacing spacing2;
        // Every child gets an id before the constraints are built, because each ConstraintPoint
        // names a view through getId2().
        CounterView createLayoutWithId = LayoutViewFactory.createLayoutWithId(context, R.id.assetAllocationInstrumentMV_labelAV);
        ProgressView progressBarView = new ProgressView(context);
        progressBarView.setId2(R.id.assetAllocationInstrumentMV_progressAV);
        this.progressLabelView = LabelViewFactory.create(context, R.id.assetAllocationInstrumentMV_progressLabelAV);
        // The container's own id serves as the parent anchor in every connectViewsWithDefault call
        // below.
        setId2(R.id.assetAllocationInstrumentMV);
        spacing = Spacing.x16;
        spacing2 = Spacing.x0;
        updateSpacing(spacing, spacing2);
        // Width 0 lets the constraints size the label. The caption added next wraps its content,
        // and the bar again uses width 0. All three are added before the ConstraintSet is cloned
        // and edited.
        addComponent(this, createLayoutWithId, 0, new ConstraintLayout.LayoutParams(0, -2), 2, null);
        addComponent(this, this.progressLabelView, 0, new ConstraintLayout.LayoutParams(-2, -2), 2, null);
        addComponent(this, progressBarView, 0, new ConstraintLayout.LayoutParams(0, -2), 2, null);
        ConstraintSet constraintSet = new ConstraintSet();
        StickyHeaderKt.cloneConstraints(constraintSet, this);
        // The label is tied to the container on sides 1, 2 and 3 with the default margin; the side
        // is the second ConstraintPoint argument.
        StickyHeaderKt.connectViewsWithDefault(constraintSet, new ConstraintPoint(createLayoutWithId.getId2(), 1), new ConstraintPoint(getId2(), 1), null, 4);
        StickyHeaderKt.connectViewsWithDefault(constraintSet, new ConstraintPoint(createLayoutWithId.getId2(), 2), new ConstraintPoint(getId2(), 2), null, 4);
        StickyHeaderKt.connectViewsWithDefault(constraintSet, new ConstraintPoint(createLayoutWithId.getId2(), 3), new ConstraintPoint(getId2(), 3), null, 4);
        StickyHeaderKt.connectViewsWithDefault(constraintSet, new ConstraintPoint(this.progressLabelView.getId2(), 2), new ConstraintPoint(getId2(), 2), null, 4);
        // From here spacing holds Spacing.x8, the gap used by each of the three connectViews calls
        // below.
        spacing = Spacing.x8;
        // The caption and the bar both hang from side 4 of the label with an x8 gap and both
        // attach to side 4 of the container. This places them in the same band between the label
        // and that container edge.
        StickyHeaderKt.connectViews(constraintSet, new ConstraintPoint(this.progressLabelView.getId2(), 3), new ConstraintPoint(createLayoutWithId.getId2(), 4), spacing);
        StickyHeaderKt.connectViewsWithDefault(constraintSet, new ConstraintPoint(this.progressLabelView.getId2(), 4), new ConstraintPoint(getId2(), 4), null, 4);
        StickyHeaderKt.connectViewsWithDefault(constraintSet, new ConstraintPoint(progressBarView.getId2(), 1), new ConstraintPoint(getId2(), 1), null, 4);
        // The bar runs from the container's side 1 to the caption's side 1 with an x8 gap. Because
        // its width is 0, it takes the room those anchors leave beside the wrapped caption.
        StickyHeaderKt.connectViews(constraintSet, new ConstraintPoint(progressBarView.getId2(), 2), new ConstraintPoint(this.progressLabelView.getId2(), 1), spacing);
        StickyHeaderKt.connectViews(constraintSet, new ConstraintPoint(progressBarView.getId2(), 3), new ConstraintPoint(createLayoutWithId.getId2(), 4), spacing);
        StickyHeaderKt.connectViewsWithDefault(constraintSet, new ConstraintPoint(progressBarView.getId2(), 4), new ConstraintPoint(getId2(), 4), null, 4);
        // The edited set takes effect on this container through this call, after all ten
        // connections are recorded.
        StickyHeaderKt.applyConstraints(constraintSet, this);
        // The fields are assigned last, from the same locals, so render updates exactly the
        // children that were constrained.
        this.labelView = createLayoutWithId;
        this.progressView = progressBarView;
    }

    /**
     * Holds the three state objects handed to the views and three property references bound to
     * them. Callers can set the label text, progress and caption text without reaching into the
     * state types.
     */
    public static final class State {
        public final TextItemView.TextState labelState;
        public final ProgressView.ProgressState progressState;
        public final TextItemView.TextState progressLabelState;
        public final kotlin.reflect.KMutableProperty0 labelTextProperty;
        public final kotlin.reflect.KMutableProperty0 progressProperty;
        public final kotlin.reflect.KMutableProperty0 progressLabelTextProperty;

        public State() {
            TextItemView.TextState textState = new TextItemView.TextState();
            // The label uses the primary text color and the caption the secondary one, so the two
            // texts differ even with equal content.
            textState.textColor = ActionKeys.primaryTextColor;
            this.labelState = textState;
            ProgressView.ProgressState progressBarState = new ProgressView.ProgressState();
            // The bar is set to the SMALL size; the other ProgressState fields keep their
            // defaults.
            ProgressView.ProgressBarSize progressBarSize = ProgressView.ProgressBarSize.SMALL;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(progressBarSize, "<set-?>");
            progressBarState.size = progressBarSize;
            this.progressState = progressBarState;
            TextItemView.TextState textState2 = new TextItemView.TextState();
            textState2.textColor = ActionKeys.secondaryTextColor;
            this.progressLabelState = textState2;
            // Each reference is bound to the very object stored in the matching state field, so a
            // write through labelTextProperty changes labelState.text.
            this.labelTextProperty = new AssetAllocationInstrumentView$State$labelTextProperty$1(textState);
            this.progressProperty = new AssetAllocationInstrumentView$State$progressProperty$1(progressBarState);
            this.progressLabelTextProperty = new AssetAllocationInstrumentView$State$progressLabelTextProperty$1(textState2);
        }
    }
}
