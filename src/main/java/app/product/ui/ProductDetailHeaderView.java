/*
 * Renders a product header: a title, a time line below it, a large value below that, and a growth
 * label to the right of the value. The constructor builds the children and their constraints once.
 * render derives the growth colour from the state's trend and shrinks the value's decimal part,
 * then pushes each sub-state into its view. ProductDetailHeaderState carries those sub-states plus
 * the Trend, whose colour is reapplied on every render.
 */
package app.product.ui;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import app.image.TextWidget;
import app.imageloader.ConstraintPoint;
import app.sticky.ActionKeys;
import app.sticky.StickyHeaderKt;
import app.theme.TextStyle;
import app.text.ranges.StringSearch;
import app.ui.Spacing;
import app.ui.StatefulContainerComponent;
import app.ui.content.ContentState;

import app.widget.CaptionView;
import widgets.CopyButton;
import widget.LabelView;
import widgets.PrefixView;
import app.widget.VaNumberText;

import com.quadenex.android.R;

import kotlin.jvm.internal.Intrinsics;

public final class ProductDetailHeaderView extends StatefulContainerComponent {
    public final VaNumberText titleView;
    public final CaptionView navTimeView;
    public final PrefixView navValueView;
    public final CopyButton growthView;

    public ProductDetailHeaderView(Context context) {
        super(context, ProductDetailHeaderConstructor.INSTANCE);
        this.titleView = new VaNumberText(context);
        this.navTimeView = new CaptionView(context);
        this.navValueView = new PrefixView(context);
        this.growthView = new CopyButton(context);
        setId2(R.id.productDetailHeaderMV);
        this.titleView.setId2(R.id.productDetailHeader_titleAV);
        this.navTimeView.setId2(R.id.productDetailHeader_navTimeAV);
        this.navValueView.setId2(R.id.productDetailHeader_navValueAV);
        this.growthView.setId2(R.id.productDetailHeader_growthAV);
        setBackgroundKeepPadding(new ColorDrawable(ActionKeys.backgroundColor));
        Spacing x16 = Spacing.x16;
        Spacing x12 = Spacing.x12;
        setMargins(x16, x16, x16, x12);
        // The title and time views are added without explicit layout params; the value and growth
        // views wrap their content.
        StatefulContainerComponent.addChild$default(this, this.titleView, 0, null, 6, null);
        StatefulContainerComponent.addChild$default(this, this.navTimeView, 0, null, 6, null);
        StatefulContainerComponent.addChild$default(this, this.navValueView, 0, new ConstraintLayout.LayoutParams(-2, -2), 2, null);
        StatefulContainerComponent.addChild$default(this, this.growthView, 0, new ConstraintLayout.LayoutParams(-2, -2), 2, null);
        ConstraintSet constraintSet = new ConstraintSet();
        StickyHeaderKt.cloneConstraints(constraintSet, this);
        // Sides follow ConstraintSet numbering: 1 left, 2 right, 3 top, 4 bottom. The title is
        // held to the parent's top and both side edges, so its up to two lines wrap within the
        // full width.
        StickyHeaderKt.connectViewsDefault(constraintSet, new ConstraintPoint(this.titleView.getId2(), 3), new ConstraintPoint(getId2(), 3), null, 4);
        StickyHeaderKt.connectViewsDefault(constraintSet, new ConstraintPoint(this.titleView.getId2(), 1), new ConstraintPoint(getId2(), 1), null, 4);
        StickyHeaderKt.connectViewsDefault(constraintSet, new ConstraintPoint(this.titleView.getId2(), 2), new ConstraintPoint(getId2(), 2), null, 4);
        // The time view sits x12 below the title. The value view sits directly below the time
        // view, and both are left-aligned to the parent.
        StickyHeaderKt.connectViews(constraintSet, new ConstraintPoint(this.navTimeView.getId2(), 3), new ConstraintPoint(this.titleView.getId2(), 4), x12);
        StickyHeaderKt.connectViewsDefault(constraintSet, new ConstraintPoint(this.navTimeView.getId2(), 1), new ConstraintPoint(getId2(), 1), null, 4);
        StickyHeaderKt.connectViewsDefault(constraintSet, new ConstraintPoint(this.navValueView.getId2(), 3), new ConstraintPoint(this.navTimeView.getId2(), 4), null, 4);
        StickyHeaderKt.connectViewsDefault(constraintSet, new ConstraintPoint(this.navValueView.getId2(), 1), new ConstraintPoint(getId2(), 1), null, 4);
        // The growth label sits x8 to the right of the value, and its bottom is kept x2 from the
        // value's bottom edge.
        StickyHeaderKt.connectViews(constraintSet, new ConstraintPoint(this.growthView.getId2(), 1), new ConstraintPoint(this.navValueView.getId2(), 2), Spacing.x8);
        StickyHeaderKt.connectViews(constraintSet, new ConstraintPoint(this.growthView.getId2(), 4), new ConstraintPoint(this.navValueView.getId2(), 4), Spacing.x2);
        StickyHeaderKt.applyConstraints(constraintSet, this);
    }

    @Override // app.ui.StatefulContainerComponent
    public ProductDetailHeaderState createState() {
        return new ProductDetailHeaderState();
    }

    @Override // app.ui.StatefulContainerComponent
    public void render(Object o) {
        ProductDetailHeaderState state = (ProductDetailHeaderState) o;
        Intrinsics.checkNotNullParameter(state, "state");
        // Re-derived on every render from trend, so changing trend needs only another render. This
        // must precede growthView.setState so the colour is included.
        state.growthState.textColor = state.trend.colorRes;

        // Shrink the part from the decimal comma onward
        TextWidget.TextState navValueText = state.navValueState;
        // The value text is replaced on every render, either with a SpannableString copy or with
        // null when there is no text.
        CharSequence navText = navValueText.text;
        SpannableString str = navText == null ? null : new SpannableString(navText);
        // The decimal part is found by a comma, not a dot. Text without a comma is copied
        // unchanged.
        boolean containsDecimal = navText != null && StringSearch.containsDefault$default(navText, ",", false, 2);
        if (containsDecimal) {
            // Copying Spanned text keeps its spans, so RelativeSizeSpans from an earlier render
            // would stack. They are cleared before the new one is added.
            for (RelativeSizeSpan old : str.getSpans(0, str.length(), RelativeSizeSpan.class)) {
                str.removeSpan(old);
            }
            // Everything from the first comma to the end is drawn at 60% size. For example,
            // "1.234,56" has its comma at index 5, so ",56" (indices 5 to 8) shrinks. Flag 33 is
            // SPAN_EXCLUSIVE_EXCLUSIVE.
            int index = StringSearch.indexOfDefault$default(navText, ",", 0, false, 6);
            str.setSpan(new RelativeSizeSpan(0.6f), index, navText.length(), 33);
        }
        // Written back into the state, so the next render starts from this spanned copy.
        navValueText.text = str;

        this.titleView.setState(state.titleState);
        // valueState feeds the time view, not the value view.
        this.navTimeView.setState(state.valueState);
        this.navValueView.setState(state.navValueState);
        this.growthView.setState(state.growthState);
    }

    public static final class ProductDetailHeaderState {
        public final LabelView.LabelState growthState;
        public final PrefixView.PrefixState navValueState;
        /**
         * Mutable, unlike the sub-states. It defaults to STAGNANT and decides the growth text
         * colour at render time.
         */
        public Trend trend;
        public final LabelView.LabelState titleState;
        public final ContentState valueState;

        public ProductDetailHeaderState() {
            LabelView.LabelState labelState = new LabelView.LabelState();
            // Titles wrap to at most two lines.
            labelState.maxLines = 2;
            this.titleState = labelState;
            ContentState contentState = new ContentState();
            contentState.textColor = ActionKeys.labelTextColor;
            this.valueState = contentState;
            PrefixView.PrefixState navValuePrefix = new PrefixView.PrefixState();
            // The value uses the heading24 font, so it stands out above the smaller time and
            // growth text.
            navValuePrefix.setFont(TextStyle.heading24);
            this.navValueState = navValuePrefix;
            this.growthState = new LabelView.LabelState();
            this.trend = Trend.STAGNANT;
        }
    }

    /**
     * Each trend carries the colour value that render writes into growthState.textColor.
     */
    public enum Trend {
        STAGNANT(ActionKeys.stagnantColor),
        INCREASE(ActionKeys.increaseColor),
        DECREASE(ActionKeys.decreaseColor);

        public final int colorRes;

        Trend(int colorRes) {
            this.colorRes = colorRes;
        }
    }
}
