/*
 * Shows a caption label with a name beneath it and a fixed-size image on the right. All three are
 * positioned by ConstraintLayout constraints built once in the constructor. The state holds one
 * sub-state per child, and render copies each into its view. Changes to InvestmentManagerInfoState
 * fields therefore show only after the next render.
 */
package app.product.ui;

import android.content.Context;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import app.imageloader.ConstraintPoint;
import app.sticky.StickyHeaderKt;
import app.ui.Spacing;
import app.ui.StatefulContainerComponent;

import app.widget.CaptionView;
import widgets.CounterView;
import widgets.ImageSlot;
import app.widget.TextItemView;

import com.quadenex.android.R;

import app.util.DpUtils;

import app.sticky.ActionKeys;

import kotlin.jvm.internal.Intrinsics;

public final class InvestmentManagerInfoView extends StatefulContainerComponent {
    public final CaptionView infoLabel;
    public final CounterView infoName;
    public final ImageSlot infoImage;

    public InvestmentManagerInfoView(Context context) {
        super(context, InvestmentManagerInfoConstructor.INSTANCE);
        this.infoLabel = new CaptionView(context);
        this.infoName = new CounterView(context);
        this.infoImage = new ImageSlot(context);
        // Every constraint below names views by id, so the container and each child get their ids
        // before the constraint set is built.
        setId2(R.id.investmentManagerInfoMV);
        setSpacing(Spacing.x16, Spacing.x0);
        this.infoLabel.setId2(R.id.imInfo_label);
        this.infoName.setId2(R.id.imInfo_name);
        this.infoImage.setId2(R.id.imInfo_image);
        StatefulContainerComponent.addChild$default(this, this.infoLabel, 0, new ConstraintLayout.LayoutParams(-2, -2), 2, null);
        StatefulContainerComponent.addChild$default(this, this.infoName, 0, new ConstraintLayout.LayoutParams(-2, -2), 2, null);
        // The image box is a fixed 70 by 32 dp converted to pixels, so its size does not depend on
        // its content. The label and name wrap their content.
        StatefulContainerComponent.addChild$default(this, this.infoImage, 0, new ConstraintLayout.LayoutParams(DpUtils.dpToPx(70), DpUtils.dpToPx(32)), 2, null);
        ConstraintSet constraintSet = new ConstraintSet();
        // Cloning comes after all three children are added, so the set covers them.
        // applyConstraints at the end writes the edited set back to this layout.
        StickyHeaderKt.cloneConstraints(constraintSet, this);
        // Sides use ConstraintSet numbering: 1 left, 2 right, 3 top, 4 bottom. The label is pinned
        // to the parent's top-left corner.
        StickyHeaderKt.connectViewsDefault(constraintSet, new ConstraintPoint(this.infoLabel.getId2(), 3), new ConstraintPoint(getId2(), 3), null, 4);
        StickyHeaderKt.connectViewsDefault(constraintSet, new ConstraintPoint(this.infoLabel.getId2(), 1), new ConstraintPoint(getId2(), 1), null, 4);
        // The name sits x4 below the label's bottom and shares its left edge.
        StickyHeaderKt.connectViews(constraintSet, new ConstraintPoint(this.infoName.getId2(), 3), new ConstraintPoint(this.infoLabel.getId2(), 4), Spacing.x4);
        StickyHeaderKt.connectViewsDefault(constraintSet, new ConstraintPoint(this.infoName.getId2(), 1), new ConstraintPoint(this.infoLabel.getId2(), 1), null, 4);
        // The image hugs the parent's right edge. With a fixed height and both a top and a bottom
        // constraint, it is centred between the label's top and the name's bottom.
        StickyHeaderKt.connectViewsDefault(constraintSet, new ConstraintPoint(this.infoImage.getId2(), 2), new ConstraintPoint(getId2(), 2), null, 4);
        StickyHeaderKt.connectViewsDefault(constraintSet, new ConstraintPoint(this.infoImage.getId2(), 3), new ConstraintPoint(this.infoLabel.getId2(), 3), null, 4);
        StickyHeaderKt.connectViewsDefault(constraintSet, new ConstraintPoint(this.infoImage.getId2(), 4), new ConstraintPoint(this.infoName.getId2(), 4), null, 4);
        StickyHeaderKt.applyConstraints(constraintSet, this);
    }

    @Override // app.ui.StatefulContainerComponent
    public InvestmentManagerInfoState createState() {
        return new InvestmentManagerInfoState();
    }

    @Override // app.ui.StatefulContainerComponent
    public void render(Object o) {
        // Only forwards the sub-states; defaults such as colour and scale type come from the state
        // constructor.
        InvestmentManagerInfoState state = (InvestmentManagerInfoState) o;
        Intrinsics.checkNotNullParameter(state, "state");
        this.infoLabel.setState(state.labelState);
        this.infoName.setState(state.nameState);
        this.infoImage.setState(state.imageState);
    }

    public static final class InvestmentManagerInfoState {
        public final ImageSlot.ImageState imageState;
        public final TextItemView.TextState labelState;
        public final TextItemView.TextState nameState;

        public InvestmentManagerInfoState() {
            TextItemView.TextState textState = new TextItemView.TextState();
            // Only the label gets a colour here; the name keeps the TextState defaults.
            textState.textColor = ActionKeys.labelTextColor;
            this.labelState = textState;
            this.nameState = new TextItemView.TextState();
            ImageSlot.ImageState imageState = new ImageSlot.ImageState();
            // CENTER_INSIDE scales an image down to fit the 70x32 dp box without cropping, and
            // never scales a smaller image up.
            imageState.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            this.imageState = imageState;
        }
    }
}
