/*
 * Builds a vertical card that shows an "out" product and an "in" product, one above the other,
 * split by a divider line with an icon. Each product gets an image, a name, a type, a bordered
 * switch label and two label/value rows. The constructor creates every child view, gives it an id
 * and margins, nests the views in relative and horizontal containers, and then adds seven rows to
 * the root holder. Content lives in the nested State class: createState builds a State with
 * default colors and image settings, and bindState pushes each of its eighteen sub-states into the
 * matching view. State also holds bound property references that read and write the text or image
 * inside each sub-state.
 */
package app.transaction.timeline;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import widget.ArrowView;
import widgets.CounterView;
import widgets.IconView2;
import widgets.IconViewConfig;
import app.widget.TextItemView;
import widgets.TextLinkView;
import app.ui.content.TitleTextView;

import com.quadenex.android.R;

import com.rensavan.android.lib.ui.util.ImageLoadOptions;

import app.ui.Component;
import app.ui.ContainerComponent;
import app.ui.Spacing;
import app.ui.StatefulContainerComponent;
import app.util.DpUtils;
import ui.components.SeparatorLineView;
import app.drawable.DrawableProvider;
import ui.screens.LabelViewFactory;
import app.checkout.view.FrameViewFactory;
import app.checkout.view.TextViewFactory;
import app.card.RelativeHolder;
import app.card.VerticalHolder;
import app.drawable.DrawableWrapper;
import app.imageloader.GlideImageConfig;
import app.imageloader.ImageSize;
import app.ui.layout2.LayoutParamsFactory;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KMutableProperty0;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.MutablePropertyReference0Impl;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import app.sticky.Colors;
import app.sticky.Dimens;

/**
 * The eighteen view fields are assigned once in the constructor and are final, so the view tree
 * never changes after construction. Only the content changes, when bindState passes new sub-states
 * to the same views.
 */
public final class SwitchingProductView extends StatefulContainerComponent {

    /**
     * Framed by its own rounded, stroked GradientDrawable and pinned to the start of the out
     * product row.
     */
    public final ArrowView outProductImageView;
    /**
     * Placed after the image and before the switch label, so its width is limited by both
     * neighbours.
     */
    public final TitleTextView outProductNameView;
    /**
     * Sits below the name and, like the name, after the image. Its default State colour is the
     * secondary text colour.
     */
    public final TextLinkView outProductTypeView;
    /**
     * Bordered label pinned to the end of the out product row. Its default State colour is the
     * accent colour.
     */
    public final TextLinkView switchOutTextView;
    /**
     * Gets the weighted params inside its horizontal row, while outUnitTextView gets wrap-content
     * params after it.
     */
    public final CounterView outLabelTextView;
    public final CounterView outUnitTextView;
    /**
     * Gets the weighted params in the out nav row, paired with outNavValueTextView, which has
     * wrap-content params.
     */
    public final CounterView outNavLabelTextView;
    public final CounterView outNavValueTextView;
    /**
     * Line that takes the weighted slot of the divider row, with dividerIconView after it.
     */
    public final SeparatorLineView dividerView;
    public final IconView2 dividerIconView;
    /**
     * The in fields from here to the end mirror the out fields above, with their own view
     * instances and ids.
     */
    public final ArrowView inProductImageView;
    public final TitleTextView inProductNameView;
    public final TextLinkView inProductTypeView;
    public final TextLinkView switchInTextView;
    public final CounterView inLabelTextView;
    public final CounterView inUnitTextView;
    public final CounterView inNavLabelTextView;
    public final CounterView inNavValueTextView;

    /**
     * Each view is built first and then placed, in this order: create the views, attach the
     * relative rules and the row contents, then add the seven rows to the root. The relative rules
     * read sibling ids with getId2, so every setId2 call has to run before those rules are built.
     */
    public SwitchingProductView(Context context) {
        // The constructor reference lets the base class build its root holder as a VerticalHolder,
        // so the rows added at the end stack vertically in the order they are added.
        super(context, (Function1<Context, VerticalHolder>) VerticalHolder::new);
        ArrowView outProductImage = new ArrowView(context);
        // The id has to be set here because the name and type rules later look it up through
        // getId2 to place themselves after the image.
        outProductImage.setId2(R.id.switchingProductMV_outProductImageAV);
        // In the applyMargins$default bridge, mask 11 (binary 1011) marks the first, second and
        // fourth arguments as defaulted, so only the third argument, Spacing.x12, is applied.
        Component.applyMargins$default(outProductImage, null, null, Spacing.x12, null, 11, null);
        outProductImage.setSpacing(Spacing.x1, Spacing.x1);
        this.outProductImageView = outProductImage;
        TitleTextView outProductName = new TitleTextView(context);
        outProductName.setId2(R.id.switchingProductMV_outProductNameAV);
        // Mask 7 (binary 0111) marks the first three arguments as defaulted, so only the fourth
        // argument, Spacing.x4, takes effect.
        Component.applyMargins$default(outProductName, null, null, null, Spacing.x4, 7, null);
        this.outProductNameView = outProductName;
        this.outProductTypeView = TextViewFactory.create(context, 0, R.id.switchingProductMV_outProductTypeAV);
        TextLinkView switchOutText = TextViewFactory.create(context, 0, R.id.switchingProductMV_outProductTypeAV);
        // The padding comes before the bordered background, and setBackgroundKeepPadding is used
        // when the background is attached.
        switchOutText.setSpacing(Spacing.x4, Spacing.x2);
        GradientDrawable switchOutBackground = new GradientDrawable();
        // The switch labels use the small corner radius, while the product images use
        // Dimens.cornerRadiusLarge.
        switchOutBackground.setCornerRadius(Dimens.cornerRadiusSmall);
        // The stroke is one density-independent pixel converted to pixels. At density 3.0 it comes
        // to 3 px, so the border looks the same across screens.
        switchOutBackground.setStroke(DpUtils.dpToPx(1), Colors.strokeColor);
        switchOutText.setBackgroundKeepPadding(switchOutBackground);
        this.switchOutTextView = switchOutText;
        // A RelativeHolder is used because the name and type are positioned by sibling ids, which
        // a linear row cannot express.
        RelativeHolder outProductContainer = new RelativeHolder(context);
        outProductContainer.setId2(R.id.switchingProductMV_outProductContainer);
        CounterView outLabelText = LabelViewFactory.create(context, R.id.switchingProductMV_outLabelTextAV);
        Component.applyMargins$default(outLabelText, null, null, Spacing.x4, null, 11, null);
        this.outLabelTextView = outLabelText;
        this.outUnitTextView = LabelViewFactory.create(context, R.id.switchingProductMV_outUnitTextAV);
        VerticalHolder outLabelContainer = new VerticalHolder(context);
        outLabelContainer.setId2(R.id.switchingProductMV_outLabelContainer);
        // Orientation 0 is LinearLayout.HORIZONTAL, so the label and the unit sit side by side.
        outLabelContainer.linearLayout.setOrientation(0);
        // Gravity 16 is Gravity.CENTER_VERTICAL, which lines up texts of different heights on a
        // common centre.
        outLabelContainer.linearLayout.setGravity(16);
        // Mask 5 (binary 0101) marks the first and third arguments as defaulted, so only
        // Spacing.x12 in the second slot and Spacing.x4 in the fourth slot are applied.
        Component.applyMargins$default(outLabelContainer, null, Spacing.x12, null, Spacing.x4, 5, null);
        CounterView outNavLabelText = LabelViewFactory.create(context, R.id.switchingProductMV_outNavLabelTextAV);
        Component.applyMargins$default(outNavLabelText, null, null, Spacing.x4, null, 11, null);
        this.outNavLabelTextView = outNavLabelText;
        this.outNavValueTextView = LabelViewFactory.create(context, R.id.switchingProductMV_outNavValueTextAV);
        VerticalHolder outNavLabelContainer = new VerticalHolder(context);
        outNavLabelContainer.setId2(R.id.switchingProductMV_outNavLabelContainer);
        outNavLabelContainer.linearLayout.setOrientation(0);
        outNavLabelContainer.linearLayout.setGravity(16);
        Component.applyMargins$default(outNavLabelContainer, null, Spacing.x12, null, Spacing.x4, 5, null);
        // The divider line comes from a factory that assigns its id, unlike the hand-built views
        // above that call setId2 themselves.
        this.dividerView = FrameViewFactory.createFrameWithId(context, R.id.switchingProductMV_dividerAV);
        IconView2 dividerIcon = new IconView2(context);
        dividerIcon.setId2(R.id.switchingProductMV_dividerIconAV);
        // The icon's spacing uses Spacing.x4 and Spacing.x0 through updateSpacing, where the other
        // views use setSpacing.
        dividerIcon.updateSpacing(Spacing.x4, Spacing.x0);
        this.dividerIconView = dividerIcon;
        // Uses the same horizontal, vertically centred setup as the label rows, so the line and
        // the icon share one baseline row.
        VerticalHolder dividerContainer = new VerticalHolder(context);
        dividerContainer.linearLayout.setOrientation(0);
        dividerContainer.linearLayout.setGravity(16);
        // Mask 5 again, here applying Spacing.x2 and Spacing.x4, which is a smaller second-slot
        // margin than the x12 used by the label rows.
        Component.applyMargins$default(dividerContainer, null, Spacing.x2, null, Spacing.x4, 5, null);
        ArrowView inProductImage = new ArrowView(context);
        inProductImage.setId2(R.id.switchingProductMV_inProductImageAV);
        Component.applyMargins$default(inProductImage, null, null, Spacing.x12, null, 11, null);
        inProductImage.setSpacing(Spacing.x1, Spacing.x1);
        this.inProductImageView = inProductImage;
        TitleTextView inProductName = new TitleTextView(context);
        inProductName.setId2(R.id.switchingProductMV_inProductNameAV);
        Component.applyMargins$default(inProductName, null, null, null, Spacing.x4, 7, null);
        this.inProductNameView = inProductName;
        this.inProductTypeView = TextViewFactory.create(context, 0, R.id.switchingProductMV_inProductTypeAV);
        // Built directly with its own id rather than through TextViewFactory. It gets the same
        // spacing and bordered background as the out switch label.
        TextLinkView switchInText = new TextLinkView(context, 0);
        switchInText.setId2(R.id.switchingProductMV_switchInTextAV);
        switchInText.setSpacing(Spacing.x4, Spacing.x2);
        GradientDrawable switchInBackground = new GradientDrawable();
        switchInBackground.setCornerRadius(Dimens.cornerRadiusSmall);
        switchInBackground.setStroke(DpUtils.dpToPx(1), Colors.strokeColor);
        switchInText.setBackgroundKeepPadding(switchInBackground);
        this.switchInTextView = switchInText;
        RelativeHolder inProductContainer = new RelativeHolder(context);
        inProductContainer.setId2(R.id.switchingProductMV_inProductContainer);
        CounterView inLabelText = LabelViewFactory.create(context, R.id.switchingProductMV_inLabelTextAV);
        Component.applyMargins$default(inLabelText, null, null, Spacing.x4, null, 11, null);
        this.inLabelTextView = inLabelText;
        this.inUnitTextView = LabelViewFactory.create(context, R.id.switchingProductMV_inUnitTextAV);
        VerticalHolder inLabelContainer = new VerticalHolder(context);
        inLabelContainer.setId2(R.id.switchingProductMV_inLabelContainer);
        inLabelContainer.linearLayout.setOrientation(0);
        inLabelContainer.linearLayout.setGravity(16);
        // The fourth margin here is Spacing.x16 where the other rows use Spacing.x4. This row is
        // the last one added to the card.
        Component.applyMargins$default(inLabelContainer, null, Spacing.x12, null, Spacing.x16, 5, null);
        CounterView inNavLabelText = LabelViewFactory.create(context, R.id.switchingProductMV_inNavLabelTextAV);
        Component.applyMargins$default(inNavLabelText, null, null, Spacing.x4, null, 11, null);
        this.inNavLabelTextView = inNavLabelText;
        this.inNavValueTextView = LabelViewFactory.create(context, R.id.switchingProductMV_inNavValueTextAV);
        VerticalHolder inNavLabelContainer = new VerticalHolder(context);
        inNavLabelContainer.setId2(R.id.switchingProductMV_inNavLabelContainer);
        inNavLabelContainer.linearLayout.setOrientation(0);
        inNavLabelContainer.linearLayout.setGravity(16);
        Component.applyMargins$default(inNavLabelContainer, null, Spacing.x12, null, Spacing.x4, 5, null);
        // The root id is set after all children are created, and before they are attached.
        setId2(R.id.switchingProductMV);
        // Spacing.x16 and Spacing.x0 give the card its own outer spacing around the seven rows.
        setSpacing(Spacing.x16, Spacing.x0);
        GradientDrawable outImageBackground = new GradientDrawable();
        // The product images use Colors.strokeColorAlt, while the switch labels are stroked with
        // Colors.strokeColor.
        outImageBackground.setStroke(DpUtils.dpToPx(1), Colors.strokeColorAlt);
        outImageBackground.setCornerRadius(Dimens.cornerRadiusLarge);
        this.outProductImageView.setBackgroundKeepPadding(outImageBackground);
        // Out product row: image at start, name and type beside it, switch text at end
        RelativeLayout.LayoutParams outImageParams = LayoutParamsFactory.wrapContentRelativeParams();
        // Rule 20 is RelativeLayout.ALIGN_PARENT_START, which pins the image to the leading edge,
        // so it flips correctly in right-to-left layouts.
        outImageParams.addRule(20);
        // Rule 15 is RelativeLayout.CENTER_VERTICAL, which centres the image against the taller
        // name-plus-type column.
        outImageParams.addRule(15);
        // In addChild$default, mask 2 marks only the second argument as defaulted, so the index 0
        // is ignored and the child is appended with outImageParams.
        ContainerComponent.addChild$default(outProductContainer, this.outProductImageView, 0, outImageParams, 2, null);
        RelativeLayout.LayoutParams outNameParams = LayoutParamsFactory.wrapContentRelativeParams();
        // Rule 17 is RelativeLayout.END_OF. The anchor id read here has to match the id set on the
        // image earlier in the constructor.
        outNameParams.addRule(17, this.outProductImageView.getId2());
        // Rule 16 is RelativeLayout.START_OF. RelativeLayout resolves anchors by id across all
        // children, so this works even though the switch view is added after the name.
        outNameParams.addRule(16, this.switchOutTextView.getId2());
        ContainerComponent.addChild$default(outProductContainer, this.outProductNameView, 0, outNameParams, 2, null);
        RelativeLayout.LayoutParams outTypeParams = LayoutParamsFactory.wrapContentRelativeParams();
        // Rule 3 is RelativeLayout.BELOW, which stacks the type under the name. It also repeats
        // END_OF, because BELOW alone would put the type back at the parent start.
        outTypeParams.addRule(3, this.outProductNameView.getId2());
        outTypeParams.addRule(17, this.outProductImageView.getId2());
        ContainerComponent.addChild$default(outProductContainer, this.outProductTypeView, 0, outTypeParams, 2, null);
        RelativeLayout.LayoutParams outSwitchParams = LayoutParamsFactory.wrapContentRelativeParams();
        // Rule 21 is RelativeLayout.ALIGN_PARENT_END, which pins the switch label to the trailing
        // edge. Rule 15 then centres it vertically.
        outSwitchParams.addRule(21);
        outSwitchParams.addRule(15);
        ContainerComponent.addChild$default(outProductContainer, this.switchOutTextView, 0, outSwitchParams, 2, null);
        // The weighted params go to the label and wrap-content params to the value, which is added
        // second, so the value sits at the end of the row.
        ContainerComponent.addChild$default(outNavLabelContainer, this.outNavLabelTextView, 0, LayoutParamsFactory.weightedLinearParams(), 2, null);
        ContainerComponent.addChild$default(outNavLabelContainer, this.outNavValueTextView, 0, LayoutParamsFactory.wrapContentLinearParams(), 2, null);
        ContainerComponent.addChild$default(outLabelContainer, this.outLabelTextView, 0, LayoutParamsFactory.weightedLinearParams(), 2, null);
        ContainerComponent.addChild$default(outLabelContainer, this.outUnitTextView, 0, LayoutParamsFactory.wrapContentLinearParams(), 2, null);
        // The divider line gets the weighted params and the icon gets wrap-content params, so the
        // line fills the row and the icon follows it at the end.
        ContainerComponent.addChild$default(dividerContainer, this.dividerView, 0, LayoutParamsFactory.weightedLinearParams(), 2, null);
        ContainerComponent.addChild$default(dividerContainer, this.dividerIconView, 0, LayoutParamsFactory.wrapContentLinearParams(), 2, null);
        GradientDrawable inImageBackground = new GradientDrawable();
        // This is the in image's own GradientDrawable instance. A Drawable tracks a single
        // callback view, so the out and in images do not share one.
        inImageBackground.setStroke(DpUtils.dpToPx(1), Colors.strokeColorAlt);
        inImageBackground.setCornerRadius(Dimens.cornerRadiusLarge);
        this.inProductImageView.setBackgroundKeepPadding(inImageBackground);
        // In product row, laid out like the out product row
        RelativeLayout.LayoutParams inImageParams = LayoutParamsFactory.wrapContentRelativeParams();
        // The in row uses the same rule constants as the out row: 20 and 15 here, then 17, 16, 3
        // and 21 below.
        inImageParams.addRule(20);
        inImageParams.addRule(15);
        ContainerComponent.addChild$default(inProductContainer, this.inProductImageView, 0, inImageParams, 2, null);
        RelativeLayout.LayoutParams inNameParams = LayoutParamsFactory.wrapContentRelativeParams();
        inNameParams.addRule(17, this.inProductImageView.getId2());
        // The in name is bounded by switchInTextView, whose id was set just after it was created.
        inNameParams.addRule(16, this.switchInTextView.getId2());
        ContainerComponent.addChild$default(inProductContainer, this.inProductNameView, 0, inNameParams, 2, null);
        RelativeLayout.LayoutParams inTypeParams = LayoutParamsFactory.wrapContentRelativeParams();
        inTypeParams.addRule(3, this.inProductNameView.getId2());
        inTypeParams.addRule(17, this.inProductImageView.getId2());
        ContainerComponent.addChild$default(inProductContainer, this.inProductTypeView, 0, inTypeParams, 2, null);
        RelativeLayout.LayoutParams inSwitchParams = LayoutParamsFactory.wrapContentRelativeParams();
        inSwitchParams.addRule(21);
        inSwitchParams.addRule(15);
        ContainerComponent.addChild$default(inProductContainer, this.switchInTextView, 0, inSwitchParams, 2, null);
        // The in nav row follows the same weighted-label, wrap-content-value pattern as the out
        // nav row.
        ContainerComponent.addChild$default(inNavLabelContainer, this.inNavLabelTextView, 0, LayoutParamsFactory.weightedLinearParams(), 2, null);
        ContainerComponent.addChild$default(inNavLabelContainer, this.inNavValueTextView, 0, LayoutParamsFactory.wrapContentLinearParams(), 2, null);
        ContainerComponent.addChild$default(inLabelContainer, this.inLabelTextView, 0, LayoutParamsFactory.weightedLinearParams(), 2, null);
        ContainerComponent.addChild$default(inLabelContainer, this.inUnitTextView, 0, LayoutParamsFactory.wrapContentLinearParams(), 2, null);
        // Mask 6 (binary 0110) marks the second and third arguments as defaulted, so only the
        // child is passed. The add order is the on-screen order, and each nav row goes above its
        // label row even though it was built after it.
        StatefulContainerComponent.addChild$default(this, outProductContainer, 0, null, 6, null);
        StatefulContainerComponent.addChild$default(this, outNavLabelContainer, 0, null, 6, null);
        StatefulContainerComponent.addChild$default(this, outLabelContainer, 0, null, 6, null);
        StatefulContainerComponent.addChild$default(this, dividerContainer, 0, null, 6, null);
        // The in side starts here, right after the divider row, so the divider always separates
        // the two products.
        StatefulContainerComponent.addChild$default(this, inProductContainer, 0, null, 6, null);
        StatefulContainerComponent.addChild$default(this, inNavLabelContainer, 0, null, 6, null);
        // The in label row comes last, which is the row that carries the larger Spacing.x16
        // margin.
        StatefulContainerComponent.addChild$default(this, inLabelContainer, 0, null, 6, null);
    }

    /**
     * Returns a new State on each call, so two components never share sub-states or property
     * references.
     */
    @Override
    public Object createState() {
        // The defaults, such as the 32 dp image size, the colours and the divider icon, are set in
        // the State constructor, so a freshly created state already renders styled.
        return new State();
    }

    /**
     * Passes each sub-state to the view with the matching name: two ArrowStates, fourteen
     * TextStates, one separator model and one icon state, eighteen in all.
     */
    @Override
    public void bindState(Object stateObject) {
        // The cast throws ClassCastException if the object was not made by createState. A null
        // argument gets through the cast and then fails on the first field read.
        State state = (State) stateObject;
        // Each setState receives the State's own sub-state object. A change made later through a
        // property reference lands in that same object.
        outProductImageView.setState(state.outProductImage);
        outProductNameView.setState(state.outProductName);
        outProductTypeView.setState(state.outProductTypeName);
        switchOutTextView.setState(state.switchOutText);
        outLabelTextView.setState(state.outLabelText);
        outUnitTextView.setState(state.outUnitText);
        outNavLabelTextView.setState(state.outNavLabelText);
        outNavValueTextView.setState(state.outNavValueText);
        // The divider line and its icon are the only non-text, non-image sub-states bound here.
        dividerView.setState(state.divider);
        dividerIconView.setState(state.dividerIcon);
        // The in half repeats the out half in the same field order.
        inProductImageView.setState(state.inProductImage);
        inProductNameView.setState(state.inProductName);
        inProductTypeView.setState(state.inProductTypeName);
        switchInTextView.setState(state.switchInText);
        inLabelTextView.setState(state.inLabelText);
        inUnitTextView.setState(state.inUnitText);
        inNavLabelTextView.setState(state.inNavLabelText);
        inNavValueTextView.setState(state.inNavValueText);
    }

    /**
     * Holds one sub-state per view of the component and one bound property reference per image or
     * text sub-state, sixteen in all; the divider and icon have no reference. The PROPERTIES array
     * above lists the same sixteen properties in field order, each with its getter name and
     * signature.
     */
    public static final class State {

        // Metadata of the delegated image and text properties
        public static final KProperty[] PROPERTIES = {
                Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(State.class), "outProductImage", "getOutProductImage()Lcom/rensavan/android/lib/ui/ImageHolder;")),
                Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(State.class), "outProductName", "getOutProductName()Ljava/lang/String;")),
                Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(State.class), "outProductTypeName", "getOutProductTypeName()Ljava/lang/String;")),
                Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(State.class), "switchOutText", "getSwitchOutText()Ljava/lang/String;")),
                Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(State.class), "outLabelText", "getOutLabelText()Ljava/lang/String;")),
                Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(State.class), "outUnitText", "getOutUnitText()Ljava/lang/String;")),
                Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(State.class), "outNavLabelText", "getOutNavLabelText()Ljava/lang/String;")),
                Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(State.class), "outNavValueText", "getOutNavValueText()Ljava/lang/String;")),
                Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(State.class), "inProductImage", "getInProductImage()Lcom/rensavan/android/lib/ui/ImageHolder;")),
                Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(State.class), "inProductName", "getInProductName()Ljava/lang/String;")),
                Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(State.class), "inProductTypeName", "getInProductTypeName()Ljava/lang/String;")),
                Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(State.class), "switchInText", "getSwitchInText()Ljava/lang/String;")),
                Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(State.class), "inLabelText", "getInLabelText()Ljava/lang/String;")),
                Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(State.class), "inUnitText", "getInUnitText()Ljava/lang/String;")),
                Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(State.class), "inNavLabelText", "getInNavLabelText()Ljava/lang/String;")),
                Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(State.class), "inNavValueText", "getInNavValueText()Ljava/lang/String;"))};
        /**
         * Defaults to a 32 by 32 dp size, CENTER_INSIDE scaling and cross-fading loads, all set in
         * the State constructor.
         */
        public final ArrowView.ArrowState outProductImage;
        public final TextItemView.TextState outProductName;
        /**
         * The type, label and nav-label sub-states start with the secondary text colour. The name,
         * unit and value sub-states keep TextState's own defaults.
         */
        public final TextItemView.TextState outProductTypeName;
        /**
         * Starts with the accent colour, which separates it visually from the secondary-coloured
         * type beside it.
         */
        public final TextItemView.TextState switchOutText;
        public final TextItemView.TextState outLabelText;
        public final TextItemView.TextState outUnitText;
        public final TextItemView.TextState outNavLabelText;
        public final TextItemView.TextState outNavValueText;
        /**
         * Carries the separator colour and the spaced separator style for dividerView.
         */
        public final SeparatorLineView.SeparatorLineModel divider;
        /**
         * Wraps a provided drawable tinted with Colors.iconColor.
         */
        public final IconViewConfig.IconState dividerIcon;
        public final ArrowView.ArrowState inProductImage;
        public final TextItemView.TextState inProductName;
        public final TextItemView.TextState inProductTypeName;
        public final TextItemView.TextState switchInText;
        public final TextItemView.TextState inLabelText;
        public final TextItemView.TextState inUnitText;
        public final TextItemView.TextState inNavLabelText;
        public final TextItemView.TextState inNavValueText;
        /**
         * Each reference is bound to a sub-state object, not to the State. Because those fields
         * are final, the reference keeps pointing at the same object that bindState hands to the
         * view.
         */
        public final KMutableProperty0 outProductImageProperty;
        public final KMutableProperty0 outProductNameProperty;
        public final KMutableProperty0 outProductTypeNameProperty;
        public final KMutableProperty0 switchOutTextProperty;
        public final KMutableProperty0 outLabelTextProperty;
        public final KMutableProperty0 outUnitTextProperty;
        public final KMutableProperty0 outNavLabelTextProperty;
        public final KMutableProperty0 outNavValueTextProperty;
        public final KMutableProperty0 inProductImageProperty;
        public final KMutableProperty0 inProductNameProperty;
        public final KMutableProperty0 inProductTypeNameProperty;
        public final KMutableProperty0 switchInTextProperty;
        public final KMutableProperty0 inLabelTextProperty;
        public final KMutableProperty0 inUnitTextProperty;
        public final KMutableProperty0 inNavLabelTextProperty;
        public final KMutableProperty0 inNavValueTextProperty;

        /**
         * Bound to outProductImage. get returns that ArrowState's image.
         */
        public static final class OutProductImageProperty extends MutablePropertyReference0Impl {
            @Override
            public Object get() {
                return ((ArrowView.ArrowState) receiver).image;
            }

            /**
             * The value is cast to DrawableWrapper, so any other type throws ClassCastException. A
             * null passes the cast and clears the image.
             */
            @Override
            public void set(Object value) {
                ((ArrowView.ArrowState) receiver).image = (DrawableWrapper) value;
            }

            public OutProductImageProperty(Object target) {
                // The target becomes the reference's receiver, which get and set cast back to
                // ArrowView.ArrowState.
                super(target, ArrowView.ArrowState.class, "image", "getImage()Lcom/rensavan/android/lib/ui/ImageHolder;", 0);
            }
        }

        /**
         * Bound to outProductName, and reads and writes its text field.
         */
        public static final class OutProductNameProperty extends MutablePropertyReference0Impl {
            @Override
            public Object get() {
                return ((TextItemView.TextState) receiver).text;
            }

            /**
             * A non-String value fails the cast with ClassCastException. Null passes the cast and
             * is stored as the text.
             */
            @Override
            public void set(Object value) {
                ((TextItemView.TextState) receiver).text = (String) value;
            }

            public OutProductNameProperty(Object target) {
                super(target, TextItemView.TextState.class, "text", "getText()Ljava/lang/String;", 0);
            }
        }

        /**
         * Bound to outProductTypeName, the sub-state bindState gives to outProductTypeView.
         */
        public static final class OutProductTypeNameProperty extends MutablePropertyReference0Impl {
            @Override
            public Object get() {
                return ((TextItemView.TextState) receiver).text;
            }

            @Override
            public void set(Object value) {
                ((TextItemView.TextState) receiver).text = (String) value;
            }

            public OutProductTypeNameProperty(Object target) {
                super(target, TextItemView.TextState.class, "text", "getText()Ljava/lang/String;", 0);
            }
        }

        /**
         * Bound to switchOutText. It changes only the text, leaving the accent colour set in the
         * constructor in place.
         */
        public static final class SwitchOutTextProperty extends MutablePropertyReference0Impl {
            @Override
            public Object get() {
                return ((TextItemView.TextState) receiver).text;
            }

            @Override
            public void set(Object value) {
                ((TextItemView.TextState) receiver).text = (String) value;
            }

            public SwitchOutTextProperty(Object target) {
                super(target, TextItemView.TextState.class, "text", "getText()Ljava/lang/String;", 0);
            }
        }

        /**
         * Bound to outLabelText. Its colour stays the secondary default whatever text is written.
         */
        public static final class OutLabelTextProperty extends MutablePropertyReference0Impl {
            @Override
            public Object get() {
                return ((TextItemView.TextState) receiver).text;
            }

            @Override
            public void set(Object value) {
                ((TextItemView.TextState) receiver).text = (String) value;
            }

            public OutLabelTextProperty(Object target) {
                super(target, TextItemView.TextState.class, "text", "getText()Ljava/lang/String;", 0);
            }
        }

        /**
         * Bound to outUnitText, the wrap-content half of the out label row.
         */
        public static final class OutUnitTextProperty extends MutablePropertyReference0Impl {
            @Override
            public Object get() {
                return ((TextItemView.TextState) receiver).text;
            }

            @Override
            public void set(Object value) {
                ((TextItemView.TextState) receiver).text = (String) value;
            }

            public OutUnitTextProperty(Object target) {
                super(target, TextItemView.TextState.class, "text", "getText()Ljava/lang/String;", 0);
            }
        }

        /**
         * Bound to outNavLabelText, the weighted half of the out nav row.
         */
        public static final class OutNavLabelTextProperty extends MutablePropertyReference0Impl {
            @Override
            public Object get() {
                return ((TextItemView.TextState) receiver).text;
            }

            @Override
            public void set(Object value) {
                ((TextItemView.TextState) receiver).text = (String) value;
            }

            public OutNavLabelTextProperty(Object target) {
                super(target, TextItemView.TextState.class, "text", "getText()Ljava/lang/String;", 0);
            }
        }

        /**
         * Bound to outNavValueText, the wrap-content half of the out nav row.
         */
        public static final class OutNavValueTextProperty extends MutablePropertyReference0Impl {
            @Override
            public Object get() {
                return ((TextItemView.TextState) receiver).text;
            }

            @Override
            public void set(Object value) {
                ((TextItemView.TextState) receiver).text = (String) value;
            }

            public OutNavValueTextProperty(Object target) {
                super(target, TextItemView.TextState.class, "text", "getText()Ljava/lang/String;", 0);
            }
        }

        /**
         * Bound to inProductImage. Writes go through the same DrawableWrapper cast as the out
         * image reference.
         */
        public static final class InProductImageProperty extends MutablePropertyReference0Impl {
            @Override
            public Object get() {
                return ((ArrowView.ArrowState) receiver).image;
            }

            @Override
            public void set(Object value) {
                ((ArrowView.ArrowState) receiver).image = (DrawableWrapper) value;
            }

            public InProductImageProperty(Object target) {
                super(target, ArrowView.ArrowState.class, "image", "getImage()Lcom/rensavan/android/lib/ui/ImageHolder;", 0);
            }
        }

        /**
         * Bound to inProductName, which bindState passes to inProductNameView.
         */
        public static final class InProductNameProperty extends MutablePropertyReference0Impl {
            @Override
            public Object get() {
                return ((TextItemView.TextState) receiver).text;
            }

            @Override
            public void set(Object value) {
                ((TextItemView.TextState) receiver).text = (String) value;
            }

            public InProductNameProperty(Object target) {
                super(target, TextItemView.TextState.class, "text", "getText()Ljava/lang/String;", 0);
            }
        }

        /**
         * Bound to inProductTypeName, the secondary-coloured text under the in product name.
         */
        public static final class InProductTypeNameProperty extends MutablePropertyReference0Impl {
            @Override
            public Object get() {
                return ((TextItemView.TextState) receiver).text;
            }

            @Override
            public void set(Object value) {
                ((TextItemView.TextState) receiver).text = (String) value;
            }

            public InProductTypeNameProperty(Object target) {
                super(target, TextItemView.TextState.class, "text", "getText()Ljava/lang/String;", 0);
            }
        }

        /**
         * Bound to switchInText, the accent-coloured label at the end of the in product row.
         */
        public static final class SwitchInTextProperty extends MutablePropertyReference0Impl {
            @Override
            public Object get() {
                return ((TextItemView.TextState) receiver).text;
            }

            @Override
            public void set(Object value) {
                ((TextItemView.TextState) receiver).text = (String) value;
            }

            public SwitchInTextProperty(Object target) {
                super(target, TextItemView.TextState.class, "text", "getText()Ljava/lang/String;", 0);
            }
        }

        /**
         * Bound to inLabelText, the weighted half of the last row in the card.
         */
        public static final class InLabelTextProperty extends MutablePropertyReference0Impl {
            @Override
            public Object get() {
                return ((TextItemView.TextState) receiver).text;
            }

            @Override
            public void set(Object value) {
                ((TextItemView.TextState) receiver).text = (String) value;
            }

            public InLabelTextProperty(Object target) {
                super(target, TextItemView.TextState.class, "text", "getText()Ljava/lang/String;", 0);
            }
        }

        /**
         * Bound to inUnitText, the wrap-content half of the last row.
         */
        public static final class InUnitTextProperty extends MutablePropertyReference0Impl {
            @Override
            public Object get() {
                return ((TextItemView.TextState) receiver).text;
            }

            @Override
            public void set(Object value) {
                ((TextItemView.TextState) receiver).text = (String) value;
            }

            public InUnitTextProperty(Object target) {
                super(target, TextItemView.TextState.class, "text", "getText()Ljava/lang/String;", 0);
            }
        }

        /**
         * Bound to inNavLabelText, the weighted half of the in nav row.
         */
        public static final class InNavLabelTextProperty extends MutablePropertyReference0Impl {
            @Override
            public Object get() {
                return ((TextItemView.TextState) receiver).text;
            }

            @Override
            public void set(Object value) {
                ((TextItemView.TextState) receiver).text = (String) value;
            }

            public InNavLabelTextProperty(Object target) {
                super(target, TextItemView.TextState.class, "text", "getText()Ljava/lang/String;", 0);
            }
        }

        /**
         * Bound to inNavValueText, the wrap-content half of the in nav row.
         */
        public static final class InNavValueTextProperty extends MutablePropertyReference0Impl {
            @Override
            public Object get() {
                return ((TextItemView.TextState) receiver).text;
            }

            @Override
            public void set(Object value) {
                ((TextItemView.TextState) receiver).text = (String) value;
            }

            public InNavValueTextProperty(Object target) {
                super(target, TextItemView.TextState.class, "text", "getText()Ljava/lang/String;", 0);
            }
        }

        /**
         * The sub-states must all exist before the property references are made, because each
         * reference captures the object passed to it. A reference built earlier would capture a
         * still-null field, and its get and set would fail.
         */
        public State() {
            ArrowView.ArrowState outImage = new ArrowView.ArrowState();
            // Both dimensions go through dpToPx(32), so at density 3.0 the image box is 96 by 96
            // px.
            outImage.setSize(new ImageSize(DpUtils.dpToPx(32), DpUtils.dpToPx(32), 0, 0.0f, 12));
            // CENTER_INSIDE scales a larger image down to fit the box with its aspect ratio kept,
            // and never scales a smaller one up.
            outImage.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            // A Glide config is stored through the ImageLoadOptions type, so only the crossFade
            // field is touched here.
            ImageLoadOptions outImageOptions = new GlideImageConfig();
            // With crossFade on, a newly loaded image fades in over whatever was shown before.
            outImageOptions.crossFade = true;
            outImage.setLoadOptions(outImageOptions);
            this.outProductImage = outImage;
            this.outProductName = new TextItemView.TextState();
            TextItemView.TextState outTypeName = new TextItemView.TextState();
            outTypeName.textColor = Colors.textColorSecondary;
            this.outProductTypeName = outTypeName;
            TextItemView.TextState outSwitch = new TextItemView.TextState();
            outSwitch.textColor = Colors.textColorAccent;
            this.switchOutText = outSwitch;
            TextItemView.TextState outLabel = new TextItemView.TextState();
            outLabel.textColor = Colors.textColorSecondary;
            this.outLabelText = outLabel;
            this.outUnitText = new TextItemView.TextState();
            TextItemView.TextState outNavLabel = new TextItemView.TextState();
            outNavLabel.textColor = Colors.textColorSecondary;
            this.outNavLabelText = outNavLabel;
            this.outNavValueText = new TextItemView.TextState();
            // The separator gets its colour and the spaced style, and dividerView renders them
            // once bound.
            SeparatorLineView.SeparatorLineModel separator = new SeparatorLineView.SeparatorLineModel();
            separator.color = Colors.separatorColor;
            separator.setSpacing(SeparatorLineView.SeparatorLineStyle.SpacedSeparatorStyle.INSTANCE);
            this.divider = separator;
            IconViewConfig.IconState icon = new IconViewConfig.IconState();
            // The drawable is wrapped in a DrawableWrapper so a tint colour can be attached to it.
            Drawable iconDrawable = DrawableProvider.createIcon();
            DrawableWrapper iconImage = new DrawableWrapper(iconDrawable);
            // The tint is set on the wrapper rather than on the raw drawable.
            iconImage.tintColor = Colors.iconColor;
            icon.icon = iconImage;
            this.dividerIcon = icon;
            // The in image repeats the out image setup with its own ArrowState and its own
            // GlideImageConfig, so changing one side's options leaves the other unchanged.
            ArrowView.ArrowState inImage = new ArrowView.ArrowState();
            inImage.setSize(new ImageSize(DpUtils.dpToPx(32), DpUtils.dpToPx(32), 0, 0.0f, 12));
            inImage.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            ImageLoadOptions inImageOptions = new GlideImageConfig();
            inImageOptions.crossFade = true;
            inImage.setLoadOptions(inImageOptions);
            this.inProductImage = inImage;
            this.inProductName = new TextItemView.TextState();
            TextItemView.TextState inTypeName = new TextItemView.TextState();
            inTypeName.textColor = Colors.textColorSecondary;
            this.inProductTypeName = inTypeName;
            TextItemView.TextState inSwitch = new TextItemView.TextState();
            inSwitch.textColor = Colors.textColorAccent;
            this.switchInText = inSwitch;
            TextItemView.TextState inLabel = new TextItemView.TextState();
            inLabel.textColor = Colors.textColorSecondary;
            this.inLabelText = inLabel;
            this.inUnitText = new TextItemView.TextState();
            TextItemView.TextState inNavLabel = new TextItemView.TextState();
            inNavLabel.textColor = Colors.textColorSecondary;
            this.inNavLabelText = inNavLabel;
            this.inNavValueText = new TextItemView.TextState();
            // From here on, every sub-state field is already assigned, so each reference binds to
            // a live object.
            this.outProductImageProperty = new OutProductImageProperty(this.outProductImage);
            this.outProductNameProperty = new OutProductNameProperty(this.outProductName);
            this.outProductTypeNameProperty = new OutProductTypeNameProperty(this.outProductTypeName);
            this.switchOutTextProperty = new SwitchOutTextProperty(this.switchOutText);
            this.outLabelTextProperty = new OutLabelTextProperty(this.outLabelText);
            this.outUnitTextProperty = new OutUnitTextProperty(this.outUnitText);
            this.outNavLabelTextProperty = new OutNavLabelTextProperty(this.outNavLabelText);
            this.outNavValueTextProperty = new OutNavValueTextProperty(this.outNavValueText);
            this.inProductImageProperty = new InProductImageProperty(this.inProductImage);
            this.inProductNameProperty = new InProductNameProperty(this.inProductName);
            this.inProductTypeNameProperty = new InProductTypeNameProperty(this.inProductTypeName);
            this.switchInTextProperty = new SwitchInTextProperty(this.switchInText);
            this.inLabelTextProperty = new InLabelTextProperty(this.inLabelText);
            this.inUnitTextProperty = new InUnitTextProperty(this.inUnitText);
            this.inNavLabelTextProperty = new InNavLabelTextProperty(this.inNavLabelText);
            this.inNavValueTextProperty = new InNavValueTextProperty(this.inNavValueText);
        }
    }
}
