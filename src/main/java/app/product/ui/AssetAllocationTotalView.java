/*
 * Builds a filled, rounded panel holding a label followed by a number text, and pushes a State
 * into those two children. The constructor gives both children ids, sets spacing, installs a
 * rounded rectangle background and adds both with wrap-content sizes. render copies labelState and
 * contentState into the two views. The property references in State write into those same objects,
 * so changes show on the next render.
 */
package app.product.ui;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.widget.LinearLayout;

import com.quadenex.android.R;

import app.ui.content.ContentState;

import app.imageloader.Corners;
import app.imageloader.DrawableHelper;

import app.sticky.ActionKeys;
import app.sticky.Dimens;

import app.ui.Component;
import app.ui.Spacing;
import app.ui.StatefulContainerComponent;

import app.checkout.view.LayoutViewFactory;

import widgets.CounterView;
import widget.LabelView;
import app.widget.VaNumberText;

public final class AssetAllocationTotalView extends StatefulContainerComponent {
    public final CounterView labelView;
    public final VaNumberText contentView;

    @Override
    public Object createState() {
        return new State();
    }

    @Override
    public void render(Object obj) {
        State state = (State) obj;
        // A non-State argument fails the cast above, and a null one is rejected here before either
        // view changes.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "state");
        this.labelView.setState(state.labelState);
        this.contentView.setState(state.contentState);
    }

    public AssetAllocationTotalView(Context context) {
        super(context, TotalViewFactory.INSTANCE);
        Spacing spacing;
        CounterView createLayoutWithId = LayoutViewFactory.createLayoutWithId(context, R.id.assetAllocationTotalMV_labelAV);
        VaNumberText vaNumberText = new VaNumberText(context);
        vaNumberText.setId2(R.id.assetAllocationTotalMV_contentAV);
        // Only the content view gets a margin, Spacing.x4 passed as the second margin argument;
        // the label keeps its defaults.
        Component.updateMargins(vaNumberText, null, Spacing.x4, null, null, 13, null);
        setId2(R.id.assetAllocationTotalMV);
        spacing = Spacing.x12;
        setSpacing(spacing, spacing);
        Spacing spacing2 = Spacing.x16;
        Spacing spacing3 = Spacing.x0;
        updateSpacing(spacing2, spacing3);
        GradientDrawable gradientDrawable = new GradientDrawable();
        // Shape 0 is GradientDrawable's rectangle, rounded by the corners set below.
        gradientDrawable.setShape(0);
        gradientDrawable.setColor(ActionKeys.fillColor);
        // The float radius is truncated to int and used for all four corners; for example, 12.7
        // becomes 12.
        int i = (int) Dimens.cornerRadius;
        DrawableHelper.setCorners(gradientDrawable, new Corners(i, i, i, i));
        setBackgroundKeepPadding(gradientDrawable);
        // The label is added before the content, so it comes first; both wrap their content in
        // width and height.
        addComponent(this, createLayoutWithId, 0, new LinearLayout.LayoutParams(-2, -2), 2, null);
        addComponent(this, vaNumberText, 0, new LinearLayout.LayoutParams(-2, -2), 2, null);
        this.labelView = createLayoutWithId;
        this.contentView = vaNumberText;
    }

    public static final class State {
        public final kotlin.reflect.KMutableProperty0 contentTextProperty;
        public final LabelView.LabelState contentState;
        public final ContentState labelState;
        public final kotlin.reflect.KMutableProperty0 labelTextProperty;

        /**
         * The label uses the secondary text color, and the content state keeps its defaults. Each
         * property reference is bound to the matching state object.
         */
        public State() {
            ContentState labelContent = new ContentState();
            labelContent.textColor = ActionKeys.secondaryTextColor;
            this.labelState = labelContent;
            this.contentState = new LabelView.LabelState();
            this.labelTextProperty = new AssetAllocationTotalView$State$labelTextProperty$1(labelContent);
            this.contentTextProperty = new AssetAllocationTotalView$State$contentTextProperty$1(this.contentState);
        }
    }
}
