/*
 * Builds a transaction card with a status tag on top, then an out product row and an in product
 * row split by a separator carrying an icon, then a closing separator with a date pair beside a
 * nominal pair. The constructor creates each child, adds them all, and only then wires them by id
 * in one ConstraintSet that it applies once. State keeps one state object per child, plus
 * KMutableProperty0 references bound to those same objects, so callers can edit text, images and
 * max lines through either path. createState supplies the defaults, and bindState pushes every
 * state into its view and recolours the tag from loadState each time.
 */
package app.transaction.card;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintSet;

import widget.ArrowView;
import app.widget.CaptionView;
import widgets.IconView2;
import widgets.IconViewConfig;
import widget.LabelView;
import app.widget.TextItemView;
import widgets.TextLinkView;
import app.ui.content.TitleView;

import com.quadenex.android.R;
import com.rensavan.android.lib.ui.util.ImageLoadOptions;

import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterInside;

import app.checkout.view.FrameViewFactory;
import app.checkout.view.TextViewFactory;

import ui.screens.LabelViewFactory;

import app.imageloader.ConstraintPoint;
import app.imageloader.Corners;
import app.imageloader.DrawableHelper;
import app.imageloader.GlideImageConfig;
import app.imageloader.ImageSize;

import app.registration.UtilsKt;

import app.ui.Component;
import app.ui.Spacing;
import app.ui.StatefulComponent;
import app.ui.StatefulContainerComponent;

import app.sticky.Colors;
import app.sticky.StickyHeaderKt;
import app.sticky.Dimens;

import app.util.DpUtils;

import app.ui.layout2.LayoutParamsFactory;

import app.layout.ViewHost;

import ui.components.SeparatorLineView;

import app.drawable.DrawableProvider;

import app.drawable.DrawableWrapper;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;

import app.image.PlainTextWidget;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KMutableProperty0;
import kotlin.reflect.KProperty;

public final class TransactionItemCard extends StatefulContainerComponent {

    /**
     * Each child is kept in a final field so that bindState can hand it the matching State member.
     * Every field is assigned once in the constructor and never replaced.
     */
    public final TitleView textTag;
    public final LabelView outProductName;
    public final TextLinkView outProductType;
    public final ArrowView outImage;
    public final TextLinkView switchOutText;
    public final SeparatorLineView switchDivider;
    public final IconView2 iconSwitchDivider;
    public final LabelView inProductName;
    public final TextLinkView inProductType;
    public final ArrowView inImage;
    public final TextLinkView switchInText;
    public final SeparatorLineView divider;
    public final TextLinkView dateLabel;
    public final CaptionView dateText;
    public final TextLinkView nominalLabel;
    public final CaptionView nominalText;

    public TransactionItemCard(Context context) {
        super(context, ViewFactory.INSTANCE);

        // The tag heads the layout: the out image, the switch-out tag and the out name all hang
        // from it. Its background is not set here; bindState rebuilds it from loadState on every
        // bind.
        final TitleView textTagAV = new TitleView(context, 1);
        textTagAV.setSpacing(Spacing.x4, Spacing.x4);
        textTagAV.setId(R.id.switchingItemCardMV_textTagAV);
        textTag = textTagAV;

        // the trailing mask tells which of the optional arguments take their defaults
        final LabelView outProductNameAV = new LabelView(context);
        outProductNameAV.setId(R.id.switchingItemCardMV_outProductNameAV);
        Component.setEdges(outProductNameAV, null, null, null, Spacing.x4, 7, null);
        outProductName = outProductNameAV;

        // These Component aliases refer to the same objects as the fields. addChild receives the
        // alias or the local, never a copy, so a change made through either is seen by both.
        final Component outProductNameComponent = outProductNameAV;

        final TextLinkView outProductTypeAV = TextViewFactory.create(context, 0, R.id.switchingItemCardMV_outProductTypeAV);
        outProductType = outProductTypeAV;

        final Component outProductTypeComponent = outProductTypeAV;

        final ArrowView outProductImageAV = new ArrowView(context);
        outProductImageAV.setId(R.id.switchingItemCardMV_outProductImageAV);
        Component.setEdges(outProductImageAV, null, null, Spacing.x12, null, 11, null);
        outProductImageAV.setSpacing(Spacing.x1, Spacing.x1);
        // Each image and each tag gets its own GradientDrawable, because a drawable shared by
        // several views also shares its bounds and state. The in image further down repeats this
        // setup exactly.
        final GradientDrawable bagOut = new GradientDrawable();
        bagOut.setStroke(DpUtils.dp(1), Colors.strokeColor);
        bagOut.setCornerRadius(Dimens.cornerRadius);
        outProductImageAV.setBackgroundKeepPadding(bagOut);
        outImage = outProductImageAV;

        final Component outImageComponent = outProductImageAV;

        // The switch-out tag gets x4 and x2 spacing inside a small-radius outline in
        // switchStrokeColor. The in tag copies these values, so change both together.
        final TextLinkView switchOutProductTextAV = TextViewFactory.create(context, 0, R.id.switchingItemCardMV_switchOutProductTextAV);
        switchOutProductTextAV.setSpacing(Spacing.x4, Spacing.x2);
        GradientDrawable bgTag = new GradientDrawable();
        bgTag.setCornerRadius(Dimens.cornerRadiusSmall);
        bgTag.setStroke(DpUtils.dp(1), Colors.switchStrokeColor);
        switchOutProductTextAV.setBackgroundKeepPadding(bgTag);
        switchOutText = switchOutProductTextAV;

        final Component switchOutComponent = switchOutProductTextAV;

        // Both separators get x12 in the same two edge slots. The constraint block ties each of
        // them to the card by two anchors, which is why they are added with match-constraint
        // width.
        final SeparatorLineView switchDividerAV = FrameViewFactory.createFrameWithId(context, R.id.switchingItemCardMV_switchDividerAV);
        Component.setEdges(switchDividerAV, null, Spacing.x12, null, Spacing.x12, 5, null);
        switchDivider = switchDividerAV;

        final Component switchDividerComponent = switchDividerAV;

        // The icon takes its spacing through updateSpacing rather than setSpacing. Its drawable
        // comes from iconSwitchDividerState, which State tints.
        final IconView2 iconSwitchDividerAV = new IconView2(context);
        iconSwitchDividerAV.setId(R.id.switchingItemCardMV_iconSwitchDividerAV);
        iconSwitchDividerAV.updateSpacing(Spacing.x4, Spacing.x0);
        iconSwitchDivider = iconSwitchDividerAV;

        final Component iconSwitchDividerComponent = iconSwitchDividerAV;

        // The in row mirrors the out row view for view, each with its own id. Only
        // switchInProductTextAV is built directly rather than through TextViewFactory.
        final LabelView inProductNameAV = new LabelView(context);
        inProductNameAV.setId(R.id.switchingItemCardMV_inProductNameAV);
        Component.setEdges(inProductNameAV, null, null, null, Spacing.x4, 7, null);
        inProductName = inProductNameAV;

        final Component inProductNameComponent = inProductNameAV;

        final TextLinkView inProductTypeAV = TextViewFactory.create(context, 0, R.id.switchingItemCardMV_inProductTypeAV);
        inProductType = inProductTypeAV;

        final Component inProductTypeComponent = inProductTypeAV;

        final ArrowView inProductImageAV = new ArrowView(context);
        inProductImageAV.setId(R.id.switchingItemCardMV_inProductImageAV);
        Component.setEdges(inProductImageAV, null, null, Spacing.x12, null, 11, null);
        inProductImageAV.setSpacing(Spacing.x1, Spacing.x1);
        final GradientDrawable bagIn = new GradientDrawable();
        bagIn.setStroke(DpUtils.dp(1), Colors.strokeColor);
        bagIn.setCornerRadius(Dimens.cornerRadius);
        inProductImageAV.setBackgroundKeepPadding(bagIn);
        inImage = inProductImageAV;

        final Component inImageComponent = inProductImageAV;

        final TextLinkView switchInProductTextAV = new TextLinkView(context, 0);
        switchInProductTextAV.setId(R.id.switchingItemCardMV_switchInProductTextAV);
        switchInProductTextAV.setSpacing(Spacing.x4, Spacing.x2);
        GradientDrawable bgTagIn = new GradientDrawable();
        bgTagIn.setCornerRadius(Dimens.cornerRadiusSmall);
        bgTagIn.setStroke(DpUtils.dp(1), Colors.switchStrokeColor);
        switchInProductTextAV.setBackgroundKeepPadding(bgTagIn);
        switchInText = switchInProductTextAV;

        final Component switchInComponent = switchInProductTextAV;

        final SeparatorLineView dividerAV = FrameViewFactory.createFrameWithId(context, R.id.switchingItemCardMV_dividerAV);
        Component.setEdges(dividerAV, null, Spacing.x12, null, Spacing.x12, 5, null);
        divider = dividerAV;

        final Component dividerComponent = dividerAV;

        // Date and nominal each pair a TextLinkView label with a CaptionView value, and all four
        // get Spacing.x4 in the same edge slot.
        final TextLinkView dateLabelAV = TextViewFactory.create(context, 0, R.id.switchingItemCardMV_transactionDateLabelAV);
        Component.setEdges(dateLabelAV, null, null, null, Spacing.x4, 7, null);
        dateLabel = dateLabelAV;

        final Component dateLabelComponent = dateLabelAV;

        final CaptionView dateTextAV = LabelViewFactory.create(context, R.id.switchingItemCardMV_transactionDateAV);
        Component.setEdges(dateTextAV, null, null, null, Spacing.x4, 7, null);
        dateText = dateTextAV;

        final Component dateTextComponent = dateTextAV;

        final TextLinkView nominalLabelAV = TextViewFactory.create(context, 0, R.id.switchingItemCardMV_nominalLabelAV);
        Component.setEdges(nominalLabelAV, null, null, null, Spacing.x4, 7, null);
        nominalLabel = nominalLabelAV;

        final Component nominalLabelComponent = nominalLabelAV;

        final CaptionView nominalAV = LabelViewFactory.create(context, R.id.switchingItemCardMV_nominalAV);
        Component.setEdges(nominalAV, null, null, null, Spacing.x4, 7, null);
        nominalText = nominalAV;

        final Component nominalComponent = nominalAV;

        // The nominal pair anchors to this guide, placed by the 0.5 fraction passed here, while
        // the date pair anchors to the card. Both pairs hang from the closing separator by x12, so
        // they share one row.
        final ViewHost guideMV = new ViewHost(context, 1);
        guideMV.setId(R.id.switchingItemCardMV_guideMV);
        guideMV.setGuidelinePercent(0.5f);
        guideMV.setLayoutMargin(1);

        final Component guideComponent = guideMV;

        // The card id must be set before the constraint block, which uses getId() as the parent
        // anchor for many connections. Every child id is likewise set above.
        setId(R.id.transactionItemCardMV);
        DrawableHelper.setClipToOutline(getView(), true);

        // Every child, the guide included, is added before the constraint block, which connects
        // views by id. Views tied by two anchors below (names, types and both separators) take
        // matchConstraintWidthParams so their connections decide their width; the rest wrap their
        // content.
        addChild(this, textTagAV, 0, LayoutParamsFactory.wrapContentConstraintParams(), 2, null);
        addChild(this, outImageComponent, 0, LayoutParamsFactory.wrapContentConstraintParams(), 2, null);
        addChild(this, switchOutComponent, 0, LayoutParamsFactory.wrapContentConstraintParams(), 2, null);
        addChild(this, outProductNameComponent, 0, LayoutParamsFactory.matchConstraintWidthParams(), 2, null);
        addChild(this, outProductTypeComponent, 0, LayoutParamsFactory.matchConstraintWidthParams(), 2, null);
        addChild(this, iconSwitchDividerComponent, 0, LayoutParamsFactory.wrapContentConstraintParams(), 2, null);
        addChild(this, switchDividerComponent, 0, LayoutParamsFactory.matchConstraintWidthParams(), 2, null);
        addChild(this, inImageComponent, 0, LayoutParamsFactory.wrapContentConstraintParams(), 2, null);
        addChild(this, switchInComponent, 0, LayoutParamsFactory.wrapContentConstraintParams(), 2, null);
        addChild(this, inProductNameComponent, 0, LayoutParamsFactory.matchConstraintWidthParams(), 2, null);
        addChild(this, inProductTypeComponent, 0, LayoutParamsFactory.matchConstraintWidthParams(), 2, null);
        addChild(this, dividerComponent, 0, LayoutParamsFactory.matchConstraintWidthParams(), 2, null);
        addChild(this, dateLabelComponent, 0, LayoutParamsFactory.wrapContentConstraintParams(), 2, null);
        addChild(this, dateTextComponent, 0, LayoutParamsFactory.wrapContentConstraintParams(), 2, null);
        addChild(this, nominalLabelComponent, 0, LayoutParamsFactory.wrapContentConstraintParams(), 2, null);
        addChild(this, nominalComponent, 0, LayoutParamsFactory.wrapContentConstraintParams(), 2, null);
        addChild(this, guideComponent, 0, null, 6, null);

        // The card gets x12 spacing and a rounded, filled, outlined background. The (int) cast
        // truncates the radius, so a cornerRadiusLarge of 12.75 gives Corners a value of 12.
        setSpacing(Spacing.x12, Spacing.x12);
        GradientDrawable bg = new GradientDrawable();
        DrawableHelper.applyCorners(bg, new Corners((int) Dimens.cornerRadiusLarge));
        bg.setShape(GradientDrawable.RECTANGLE);
        bg.setColor(Colors.backgroundColor);
        bg.setStroke(DpUtils.dp(1), Colors.switchStrokeColor);
        setBackgroundKeepPadding(bg);

        // cs starts as a copy of the current layout, so only the connections listed here change
        // it. Views are addressed by id, which is why every id was set earlier.
        final ConstraintSet cs = new ConstraintSet();
        StickyHeaderKt.cloneConstraints(cs, this);
        // connectViewsDefault passes null and 4 where connectViews passes an explicit Spacing gap,
        // so these connections get whatever gap that helper applies by default.
        StickyHeaderKt.connectViewsDefault(cs, new ConstraintPoint(textTagAV.getId(), 1), new ConstraintPoint(getId(), 1), null, 4);
        StickyHeaderKt.connectViewsDefault(cs, new ConstraintPoint(textTagAV.getId(), 3), new ConstraintPoint(getId(), 3), null, 4);
        StickyHeaderKt.connectViewsDefault(cs, new ConstraintPoint(outProductImageAV.getId(), 1), new ConstraintPoint(getId(), 1), null, 4);
        // The out image and the out name hang from the tag by x12, but the switch-out tag hangs
        // from it by x20.
        StickyHeaderKt.connectViews(cs, new ConstraintPoint(outProductImageAV.getId(), 3), new ConstraintPoint(textTagAV.getId(), 4), Spacing.x12);
        StickyHeaderKt.connectViewsDefault(cs, new ConstraintPoint(switchOutProductTextAV.getId(), 2), new ConstraintPoint(getId(), 2), null, 4);
        StickyHeaderKt.connectViews(cs, new ConstraintPoint(switchOutProductTextAV.getId(), 3), new ConstraintPoint(textTagAV.getId(), 4), Spacing.x20);
        // The out name is tied to the out image by one anchor and to the switch-out tag by
        // another, x12 from each. With match-constraint width it fills the space between them, and
        // its line count is set through outProductNameMaxLines in State.
        StickyHeaderKt.connectViews(cs, new ConstraintPoint(outProductNameAV.getId(), 1), new ConstraintPoint(outProductImageAV.getId(), 2), Spacing.x12);
        StickyHeaderKt.connectViews(cs, new ConstraintPoint(outProductNameAV.getId(), 2), new ConstraintPoint(switchOutProductTextAV.getId(), 1), Spacing.x12);
        StickyHeaderKt.connectViews(cs, new ConstraintPoint(outProductNameAV.getId(), 3), new ConstraintPoint(textTagAV.getId(), 4), Spacing.x12);
        // The out type shares the name's first anchor, stays x12 from the switch-out tag and hangs
        // x4 from the name, so long type text keeps clear of the tag just as the name does.
        StickyHeaderKt.connectViewsDefault(cs, new ConstraintPoint(outProductTypeAV.getId(), 1), new ConstraintPoint(outProductNameAV.getId(), 1), null, 4);
        StickyHeaderKt.connectViews(cs, new ConstraintPoint(outProductTypeAV.getId(), 2), new ConstraintPoint(switchOutProductTextAV.getId(), 1), Spacing.x12);
        StickyHeaderKt.connectViews(cs, new ConstraintPoint(outProductTypeAV.getId(), 3), new ConstraintPoint(outProductNameAV.getId(), 4), Spacing.x4);
        // The icon is tied to the card and to the switch separator. It hangs x16 from the out
        // type, while the separator itself hangs x12 from it.
        StickyHeaderKt.connectViewsDefault(cs, new ConstraintPoint(iconSwitchDividerAV.getId(), 2), new ConstraintPoint(getId(), 2), null, 4);
        StickyHeaderKt.connectViewsDefault(cs, new ConstraintPoint(iconSwitchDividerAV.getId(), 1), new ConstraintPoint(switchDividerAV.getId(), 2), null, 4);
        StickyHeaderKt.connectViews(cs, new ConstraintPoint(iconSwitchDividerAV.getId(), 3), new ConstraintPoint(outProductTypeAV.getId(), 4), Spacing.x16);
        StickyHeaderKt.connectViews(cs, new ConstraintPoint(switchDividerAV.getId(), 3), new ConstraintPoint(outProductTypeAV.getId(), 4), Spacing.x12);
        StickyHeaderKt.connectViewsDefault(cs, new ConstraintPoint(switchDividerAV.getId(), 1), new ConstraintPoint(getId(), 1), null, 4);
        StickyHeaderKt.connectViewsDefault(cs, new ConstraintPoint(switchDividerAV.getId(), 2), new ConstraintPoint(getId(), 2), null, 4);
        // The in row repeats the out row's connections and gaps but hangs from the switch
        // separator instead of the tag: x12 for the image and the name, x20 for the switch-in tag.
        StickyHeaderKt.connectViewsDefault(cs, new ConstraintPoint(inProductImageAV.getId(), 1), new ConstraintPoint(getId(), 1), null, 4);
        StickyHeaderKt.connectViews(cs, new ConstraintPoint(inProductImageAV.getId(), 3), new ConstraintPoint(switchDividerAV.getId(), 4), Spacing.x12);
        StickyHeaderKt.connectViewsDefault(cs, new ConstraintPoint(switchInProductTextAV.getId(), 2), new ConstraintPoint(getId(), 2), null, 4);
        StickyHeaderKt.connectViews(cs, new ConstraintPoint(switchInProductTextAV.getId(), 3), new ConstraintPoint(switchDividerAV.getId(), 4), Spacing.x20);
        StickyHeaderKt.connectViews(cs, new ConstraintPoint(inProductNameAV.getId(), 1), new ConstraintPoint(inProductImageAV.getId(), 2), Spacing.x12);
        StickyHeaderKt.connectViews(cs, new ConstraintPoint(inProductNameAV.getId(), 2), new ConstraintPoint(switchInProductTextAV.getId(), 1), Spacing.x12);
        StickyHeaderKt.connectViews(cs, new ConstraintPoint(inProductNameAV.getId(), 3), new ConstraintPoint(switchDividerAV.getId(), 4), Spacing.x12);
        StickyHeaderKt.connectViewsDefault(cs, new ConstraintPoint(inProductTypeAV.getId(), 1), new ConstraintPoint(inProductNameAV.getId(), 1), null, 4);
        StickyHeaderKt.connectViews(cs, new ConstraintPoint(inProductTypeAV.getId(), 2), new ConstraintPoint(switchInProductTextAV.getId(), 1), Spacing.x12);
        StickyHeaderKt.connectViews(cs, new ConstraintPoint(inProductTypeAV.getId(), 3), new ConstraintPoint(inProductNameAV.getId(), 4), Spacing.x4);
        // The closing separator hangs x12 from the in type and, like the switch separator, is tied
        // to the card by two anchors.
        StickyHeaderKt.connectViews(cs, new ConstraintPoint(dividerAV.getId(), 3), new ConstraintPoint(inProductTypeAV.getId(), 4), Spacing.x12);
        StickyHeaderKt.connectViewsDefault(cs, new ConstraintPoint(dividerAV.getId(), 1), new ConstraintPoint(getId(), 1), null, 4);
        StickyHeaderKt.connectViewsDefault(cs, new ConstraintPoint(dividerAV.getId(), 2), new ConstraintPoint(getId(), 2), null, 4);
        // Each value hangs x4 from its own label. The date label and value anchor to the card, and
        // the nominal label and value anchor to the guide.
        StickyHeaderKt.connectViews(cs, new ConstraintPoint(dateLabelAV.getId(), 3), new ConstraintPoint(dividerAV.getId(), 4), Spacing.x12);
        StickyHeaderKt.connectViewsDefault(cs, new ConstraintPoint(dateLabelAV.getId(), 1), new ConstraintPoint(getId(), 1), null, 4);
        StickyHeaderKt.connectViews(cs, new ConstraintPoint(dateTextAV.getId(), 3), new ConstraintPoint(dateLabelAV.getId(), 4), Spacing.x4);
        StickyHeaderKt.connectViewsDefault(cs, new ConstraintPoint(dateTextAV.getId(), 1), new ConstraintPoint(getId(), 1), null, 4);
        StickyHeaderKt.connectViews(cs, new ConstraintPoint(nominalLabelAV.getId(), 3), new ConstraintPoint(dividerAV.getId(), 4), Spacing.x12);
        StickyHeaderKt.connectViewsDefault(cs, new ConstraintPoint(nominalLabelAV.getId(), 1), new ConstraintPoint(guideMV.getId(), 1), null, 4);
        StickyHeaderKt.connectViews(cs, new ConstraintPoint(nominalAV.getId(), 3), new ConstraintPoint(nominalLabelAV.getId(), 4), Spacing.x4);
        StickyHeaderKt.connectViewsDefault(cs, new ConstraintPoint(nominalAV.getId(), 1), new ConstraintPoint(guideMV.getId(), 1), null, 4);
        // Connections on cs take effect only when it is applied, so this call must stay after the
        // last connect.
        StickyHeaderKt.applyConstraints(cs, this);
    }

    /**
     * Returns a fresh State on each call, holding the defaults set in State's constructor;
     * bindState casts it back to this type.
     */
    @Override
    public Object createState() {
        return new TransactionItemCard.State();
    }

    /**
     * Applies one State to the card in three steps: margins first, then each child's state, then
     * the tag's background and text colour. Passing anything other than a State throws
     * ClassCastException, and a null loadState throws NullPointerException at the colour lookups.
     */
    @Override
    public void bindState(Object state) {
        final TransactionItemCard.State cardState = (TransactionItemCard.State) state;

        // Anchors are applied before any child state. The four Spacing values come straight from
        // State, which defaults them to x16, x0, x16 and x0.
        updateMargins(cardState.leftAnchor, cardState.rightAnchor, cardState.inLeftAnchor, cardState.inRightAnchor);

        outProductName.setState(cardState.outProductNameState);
        outProductType.setState(cardState.outProductTypeState);
        switchOutText.setState(cardState.switchOutTextState);
        outImage.setState(cardState.outImageState);
        switchDivider.setState(cardState.switchDividerState);
        iconSwitchDivider.setState(cardState.iconSwitchDividerState);
        inProductName.setState(cardState.inProductNameState);
        inProductType.setState(cardState.inProductTypeState);
        switchInText.setState(cardState.switchInTextState);
        inImage.setState(cardState.inImageState);
        divider.setState(cardState.dividerState);
        dateLabel.setState(cardState.dateLabelState);
        dateText.setState(cardState.dateTextState);
        nominalLabel.setState(cardState.nominalLabelState);
        nominalText.setState(cardState.nominalTextState);
        // The tag is bound last and in a different way. A new pill background is built on every
        // bind from loadState's background colour, so each rebind recolours the tag rather than
        // changing a drawable left from an earlier item.
        Component textTagComponent = textTag;
        GradientDrawable lsBg = new GradientDrawable();
        Corners lsPill = new Corners((int) Dimens.cornerRadiusSmall);
        DrawableHelper.applyCorners(lsBg, lsPill);
        lsBg.setColor(cardState.loadState.getBackgroundColor());
        textTagComponent.setBackgroundKeepPadding(lsBg);
        StatefulComponent component = textTag;
        PlainTextWidget.PlainTextState plainTextState = cardState.textTagState;
        // The text colour is overwritten from loadState on each bind, so any colour stored in
        // textTagState beforehand does not survive; with the default WAITED status, the tag takes
        // WAITED's text colour.
        plainTextState.textColor = cardState.loadState.getTextColor();
        component.setState(plainTextState);
    }

    /**
     * Holds the data for one card. A write through a property reference, such as
     * outProductName.set("Card"), stores "Card" in outProductNameState.text, the same object that
     * bindState hands to the outProductName view, so both paths see one value.
     */
    public static final class State {

        /**
         * Static reflection entries, one for each of the 15 KMutableProperty0 fields below and in
         * the same order. Each entry names its property and its getter signature.
         */
        public static final KProperty[] properties = {
                Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(State.class), "outProductName", "getOutProductName()Ljava/lang/String;")),
                Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(State.class), "outProductNameMaxLines", "getOutProductNameMaxLines()I")),
                Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(State.class), "outProductType", "getOutProductType()Ljava/lang/String;")),
                Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(State.class), "outImage", "getOutImage()Lcom/rensavan/android/lib/ui/ImageHolder;")),
                Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(State.class), "switchOutText", "getSwitchOutText()Ljava/lang/String;")),
                Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(State.class), "inProductName", "getInProductName()Ljava/lang/String;")),
                Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(State.class), "inProductNameMaxLines", "getInProductNameMaxLines()I")),
                Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(State.class), "inProductType", "getInProductType()Ljava/lang/String;")),
                Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(State.class), "inImage", "getInImage()Lcom/rensavan/android/lib/ui/ImageHolder;")),
                Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(State.class), "switchInText", "getSwitchInText()Ljava/lang/String;")),
                Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(State.class), "dateLabel", "getDateLabel()Ljava/lang/String;")),
                Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(State.class), "dateText", "getDateText()Ljava/lang/String;")),
                Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(State.class), "nominalLabel", "getNominalLabel()Ljava/lang/String;")),
                Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(State.class), "nominalText", "getNominalText()Ljava/lang/String;")),
                Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(State.class), "textTag", "getTextTag()Ljava/lang/String;")),
        };

        /**
         * These three states are initialised where they are declared, so they exist before the
         * constructor body runs; the other states are assigned in the constructor.
         */
        public final LabelView.LabelState textTagState = new LabelView.LabelState();

        public final LabelView.LabelState outProductNameState = new LabelView.LabelState();

        public final LabelView.LabelState outProductTypeState = new LabelView.LabelState();

        public final ArrowView.ArrowState outImageState;

        public final TextItemView.TextState switchOutTextState;

        /**
         * Both separators use SeparatorLineModel: the switch separator takes the spaced style and
         * the closing separator takes no spacing.
         */
        public final SeparatorLineView.SeparatorLineModel switchDividerState;

        public final IconViewConfig.IconState iconSwitchDividerState;

        public final LabelView.LabelState inProductNameState;

        public final LabelView.LabelState inProductTypeState;

        public final ArrowView.ArrowState inImageState;

        public final TextItemView.TextState switchInTextState;

        public final SeparatorLineView.SeparatorLineModel dividerState;

        public final TextItemView.TextState dateLabelState;

        public final TextItemView.TextState nominalLabelState;

        public final TextItemView.TextState dateTextState;

        public final TextItemView.TextState nominalTextState;

        /**
         * Each reference wraps one state object above, and get and set reach that object's field
         * directly, with no copy. The name and max-lines references of a row share one LabelState.
         */
        public final KMutableProperty0 outProductName;

        public final KMutableProperty0 outProductNameMaxLines;

        public final KMutableProperty0 outProductType;

        public final KMutableProperty0 outImage;

        public final KMutableProperty0 switchOutText;

        public final KMutableProperty0 inProductName;

        public final KMutableProperty0 inProductNameMaxLines;

        public final KMutableProperty0 inProductType;

        public final KMutableProperty0 inImage;

        public final KMutableProperty0 switchInText;

        public final KMutableProperty0 dateLabel;

        public final KMutableProperty0 dateText;

        public final KMutableProperty0 nominalLabel;

        public final KMutableProperty0 nominalText;

        /**
         * Not final, so it can be set per item. bindState reads its background and text colours on
         * every bind, and it defaults to WAITED.
         */
        public TransactionItemCard2.TransactionStatus loadState;

        public final KMutableProperty0 textTag;

        /**
         * Passed to updateMargins in this order on each bind. They default to x16, x0, x16 and x0.
         */
        public Spacing leftAnchor;
        public Spacing rightAnchor;
        public Spacing inLeftAnchor;
        public Spacing inRightAnchor;

        public State() {
            // Each image slot is 32 by 32 dp and shown centre-inside. Glide's MultiTransformation
            // runs CenterInside and then CircleCrop, so the picture is first fitted and then cut
            // to a circle.
            ArrowView.ArrowState outImageConfig = new ArrowView.ArrowState();
            outImageConfig.setImageSize(new ImageSize(DpUtils.dp(32), DpUtils.dp(32), 0, 0.0f, 12));
            outImageConfig.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            ImageLoadOptions outImageOptions = new GlideImageConfig();
            outImageOptions.transformation = new MultiTransformation<>(new CenterInside(), new CircleCrop());
            outImageConfig.setImageOptions(outImageOptions);
            outImageState = outImageConfig;

            TextItemView.TextState switchOutConfig = new TextItemView.TextState();
            // The chained assignment keeps the colour in a local so the switch-in tag below gets
            // the same value. separatorColor and labelColor follow the same pattern.
            int switchTextColor = switchOutConfig.textColor = Colors.textColor;
            switchOutTextState = switchOutConfig;

            SeparatorLineView.SeparatorLineModel switchDividerConfig = new SeparatorLineView.SeparatorLineModel();
            int separatorColor = switchDividerConfig.color = Colors.separatorColor;
            // The switch separator takes the spaced style, while the closing separator below takes
            // NoSpacingStyle with the same colour.
            switchDividerConfig.setSpacing(SeparatorLineView.SeparatorLineStyle.SpacedSeparatorStyle.INSTANCE);
            switchDividerState = switchDividerConfig;

            IconViewConfig.IconState iconConfig = new IconViewConfig.IconState();
            // The icon starts as the placeholder drawable, wrapped and tinted with iconTint.
            Drawable drawable = DrawableProvider.placeholder();
            DrawableWrapper icon = new DrawableWrapper(drawable);
            icon.tint = Colors.iconTint;
            iconConfig.icon = icon;
            iconSwitchDividerState = iconConfig;

            // The in name and type states are plain LabelStates assigned here, matching the out
            // ones that are initialised at their declarations.
            inProductNameState = new LabelView.LabelState();
            inProductTypeState = new LabelView.LabelState();

            ArrowView.ArrowState inImageConfig = new ArrowView.ArrowState();
            inImageConfig.setImageSize(new ImageSize(DpUtils.dp(32), DpUtils.dp(32), 0, 0.0f, 12));
            inImageConfig.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            ImageLoadOptions inImageOptions = new GlideImageConfig();
            inImageOptions.transformation = new MultiTransformation<>(new CenterInside(), new CircleCrop());
            inImageConfig.setImageOptions(inImageOptions);
            inImageState = inImageConfig;

            TextItemView.TextState switchInConfig = new TextItemView.TextState();
            switchInConfig.textColor = switchTextColor;
            switchInTextState = switchInConfig;

            SeparatorLineView.SeparatorLineModel dividerConfig = new SeparatorLineView.SeparatorLineModel();
            dividerConfig.color = separatorColor;
            dividerConfig.setSpacing(SeparatorLineView.SeparatorLineStyle.NoSpacingStyle.INSTANCE);
            dividerState = dividerConfig;

            TextItemView.TextState dateLabelConfig = new TextItemView.TextState();
            int labelColor = dateLabelConfig.textColor = Colors.secondaryTextColor;
            dateLabelState = dateLabelConfig;

            TextItemView.TextState nominalLabelConfig = new TextItemView.TextState();
            nominalLabelConfig.textColor = labelColor;
            nominalLabelState = nominalLabelConfig;

            // The date and nominal values keep the TextState defaults; only the labels get the
            // secondary text colour.
            dateTextState = new TextItemView.TextState();
            nominalTextState = new TextItemView.TextState();

            // The references come after every state object is assigned, because each one wraps its
            // receiver when it is constructed. Java rejects reading a final field by simple name
            // before it is assigned, so these lines cannot move up.
            outProductName = new OutProductNameProperty(outProductNameState);
            outProductNameMaxLines = new OutProductNameMaxLinesProperty(outProductNameState);
            outProductType = new OutProductTypeProperty(outProductTypeState);
            outImage = new OutImageProperty(outImageState);
            switchOutText = new SwitchOutTextProperty(switchOutTextState);
            inProductName = new InProductNameProperty(inProductNameState);
            inProductNameMaxLines = new InProductNameMaxLinesProperty(inProductNameState);
            inProductType = new InProductTypeProperty(inProductTypeState);
            inImage = new InImageProperty(inImageState);
            switchInText = new SwitchInTextProperty(switchInTextState);
            dateLabel = new DateLabelProperty(dateLabelState);
            dateText = new DateTextProperty(dateTextState);
            nominalLabel = new NominalLabelProperty(nominalLabelState);
            nominalText = new NominalTextProperty(nominalTextState);
            loadState = TransactionItemCard2.TransactionStatus.WAITED;
            textTag = new TextTagProperty(textTagState);
            leftAnchor = Spacing.x16;
            rightAnchor = Spacing.x0;
            inLeftAnchor = Spacing.x16;
            inRightAnchor = Spacing.x0;
        }
    }

}
