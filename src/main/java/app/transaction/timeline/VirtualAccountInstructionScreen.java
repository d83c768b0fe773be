/*
 * Builds a virtual-account payment instruction card and binds it to a state holder. The
 * constructor creates the child views and nests them in a rounded content container, with a
 * separate horizontal row for the number. It positions them with one ConstraintSet, cloned from
 * the container after all children are added and applied at the end. ViewState owns one state
 * object per child, plus bound property references that let callers read or write single fields.
 * createState makes a fresh ViewState; bindState fills the fixed strings from resources, hands
 * each state object to its view and wires the copy click.
 */
package app.transaction.timeline;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import app.config2.WebDrawableUrl;

import com.quadenex.android.R;

import app.ui.ContainerComponent;
import app.ui.Spacing;
import app.ui.StatefulContainerComponent;

import app.imageloader.ConstraintPoint;

import app.card.PlainRecyclerHolder;
import app.card.RecyclerHolder;
import app.card.VerticalHolder;

import app.checkout.view.ContainerFactory;
import app.checkout.view.FrameViewFactory;
import app.checkout.view.LayoutViewFactory;

import kotlin.jvm.functions.Function1;

import app.drawable.DrawableWrapper;

import app.dialog.InfoPairView;

import kotlin.Unit;

import ui.screens.LabelViewFactory;

import app.util.DpUtils;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.MutablePropertyReference0Impl;

import kotlin.reflect.KMutableProperty0;

import kotlin.jvm.internal.Intrinsics;

import ui.components.SeparatorLineView;

import app.sticky.ActionKeys;
import app.sticky.Dimens;
import app.sticky.StickyHeaderKt;
import app.theme.TextStyle;

import app.widget.CaptionView;
import widgets.CopyButton;
import widgets.CounterView;
import widgets.ImageSlot;
import widget.LabelView;
import app.widget.TextItemView;
import app.widget.VaNumberText;

/**
 * Root component of the card: its own background is the border color and it holds one rounded
 * content container. The public fields expose each child so callers can reach them after
 * construction. Their content comes from ViewState through bindState.
 */
public final class VirtualAccountInstructionScreen extends StatefulContainerComponent {
    public final CounterView usernameView;
    public final ImageSlot logoBankView;
    public final VaNumberText vaNumberView;
    public final CopyButton vaNumberCopyView;
    public final CaptionView poweredTextView;
    public final ImageSlot poweredLogoView;
    public final SeparatorLineView separatorLine;
    public final CounterView totalPaymentLabelView;
    public final InfoPairView totalPaymentInfoView;
    public final CounterView titleView;

    public VirtualAccountInstructionScreen(Context context) {
        // Passes the shared creator instance so the base class can build its root view from the
        // context; this runs before any field below is assigned.
        super(context, InstructionInfoViewCreator.INSTANCE);
        CounterView title = LayoutViewFactory.createLayoutWithId(context, R.id.vaInstructionInfoMV_titleAV);
        this.titleView = title;
        CounterView username = LayoutViewFactory.createLayoutWithId(context, R.id.vaInstructionInfoMV_usernameAV);
        this.usernameView = username;
        ImageSlot logoBank = new ImageSlot(context);
        logoBank.setComponentId(R.id.vaInstructionInfoMV_logoBankAV);
        this.logoBankView = logoBank;
        RecyclerHolder container = new RecyclerHolder(context);
        container.setComponentId(R.id.vaInstructionInfoMV_contentContainer);
        // Each rounded background is its own GradientDrawable: the content container uses the
        // large radius and the surface color. The number row and total row use the smaller radius
        // and the border color, so they read as tinted boxes inside the container.
        GradientDrawable bg = new GradientDrawable();
        bg.setCornerRadius(Dimens.cornerRadiusLarge);
        bg.setColor(ActionKeys.colorSurface);
        container.setBackgroundKeepPadding(bg);
        container.updateMargins(Spacing.x16, Spacing.x0, Spacing.x16, Spacing.x16);
        VerticalHolder vaContainer = new VerticalHolder(context);
        vaContainer.setComponentId(R.id.vaInstructionInfoMV_vaNumberContainer);
        // The children below get LinearLayout params, and 0 is LinearLayout's horizontal
        // orientation, so the number and copy button sit side by side in one row.
        vaContainer.recycler.setOrientation(0);
        vaContainer.setSpacing(Spacing.x8, Spacing.x4);
        GradientDrawable bg2 = new GradientDrawable();
        bg2.setCornerRadius(Dimens.cornerRadius);
        bg2.setColor(ActionKeys.colorBorder);
        vaContainer.setBackgroundKeepPadding(bg2);
        VaNumberText vaNumber = new VaNumberText(context);
        vaNumber.setComponentId(R.id.vaInstructionInfoMV_vaNumberAV);
        this.vaNumberView = vaNumber;
        CopyButton copyBtn = new CopyButton(context);
        copyBtn.setComponentId(R.id.vaInstructionInfoMV_vaNumberCopyAV);
        this.vaNumberCopyView = copyBtn;
        CaptionView poweredText = LabelViewFactory.createLabelWithId(context, R.id.vaInstructionInfoMV_poweredTextAV);
        this.poweredTextView = poweredText;
        ImageSlot poweredLogo = new ImageSlot(context);
        poweredLogo.setComponentId(R.id.vaInstructionInfoMV_poweredLogoAV);
        this.poweredLogoView = poweredLogo;
        SeparatorLineView separatorLine = FrameViewFactory.createFrameWithId(context, R.id.vaInstructionInfoMV_separatorLineAV);
        this.separatorLine = separatorLine;
        CounterView totalLabel = LayoutViewFactory.createLayoutWithId(context, R.id.vaInstructionInfoMV_totalPaymentTextAV);
        this.totalPaymentLabelView = totalLabel;
        InfoPairView totalInfo = new InfoPairView(context);
        totalInfo.setComponentId(R.id.vaInstructionInfoMV_totalPaymentInfoMV);
        GradientDrawable bg3 = new GradientDrawable();
        bg3.setCornerRadius(Dimens.cornerRadius);
        bg3.setColor(ActionKeys.colorBorder);
        totalInfo.setBackgroundKeepPadding(bg3);
        this.totalPaymentInfoView = totalInfo;
        // The root's id and background are set after every child is built; the root gets a plain
        // border-colored ColorDrawable behind the rounded container.
        setComponentId(R.id.vaInstructionInfoMV);
        setBackgroundKeepPadding(new ColorDrawable(ActionKeys.colorBorder));
        // All nine children must be attached to the container before the ConstraintSet is cloned,
        // because clone copies the params of the views present at that moment.
        StatefulContainerComponent.addChild(this, container, 0, null, 6, null);
        ContainerComponent.addChild(container, title, 0, null, 6, null);
        ContainerComponent.addChild(container, username, 0, null, 6, null);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT. The bank logo gets a fixed 60 by 20 dp box
        // and the powered logo a 20 by 20 dp box, both converted to pixels.
        ContainerComponent.addChild(container, logoBank, 0, new ConstraintLayout.LayoutParams(DpUtils.dpToPx(60), DpUtils.dpToPx(20)), 2, null);
        ContainerComponent.addChild(container, vaContainer, 0, new ConstraintLayout.LayoutParams(-1, -2), 2, null);
        ContainerComponent.addChild(container, poweredText, 0, new ConstraintLayout.LayoutParams(-2, -2), 2, null);
        ContainerComponent.addChild(container, poweredLogo, 0, new ConstraintLayout.LayoutParams(DpUtils.dpToPx(20), DpUtils.dpToPx(20)), 2, null);
        ContainerComponent.addChild(container, separatorLine, 0, null, 6, null);
        ContainerComponent.addChild(container, totalLabel, 0, null, 6, null);
        ContainerComponent.addChild(container, totalInfo, 0, new ConstraintLayout.LayoutParams(-1, -2), 2, null);
        // Width 0 with weight 1 gives the number all the width the wrap-content copy button
        // leaves, so the button keeps its wrapped size. The number's state also caps it at one
        // line.
        ContainerComponent.addChild(vaContainer, vaNumber, 0, new LinearLayout.LayoutParams(0, -2, 1.0f), 2, null);
        ContainerComponent.addChild(vaContainer, copyBtn, 0, new LinearLayout.LayoutParams(-2, -2), 2, null);
        // Sides: 1 = left, 2 = right, 3 = top, 4 = bottom.
        ConstraintSet constraints = new ConstraintSet();
        // Starts from the children's current params; nothing between here and applyTo touches the
        // views, only this set.
        constraints.clone(container.recycler);
        // The title is pinned to the container's top-left corner with x12 insets. Each later row
        // hangs off the bottom of the row above, giving one top-down chain: title, username,
        // number row, powered row, separator, total label, total info.
        StickyHeaderKt.connectViews(constraints, new ConstraintPoint(title.getComponentId(), 3), new ConstraintPoint(container.getComponentId(), 3), Spacing.x12);
        StickyHeaderKt.connectViews(constraints, new ConstraintPoint(title.getComponentId(), 1), new ConstraintPoint(container.getComponentId(), 1), Spacing.x12);
        StickyHeaderKt.connectViews(constraints, new ConstraintPoint(username.getComponentId(), 3), new ConstraintPoint(title.getComponentId(), 4), Spacing.x8);
        StickyHeaderKt.connectViews(constraints, new ConstraintPoint(username.getComponentId(), 1), new ConstraintPoint(container.getComponentId(), 1), Spacing.x12);
        // The bank logo's top follows the title's bottom with the same x8 gap as username, but it
        // is anchored to the right edge, so it sits on the username's row at the opposite side.
        StickyHeaderKt.connectViews(constraints, new ConstraintPoint(logoBank.getComponentId(), 3), new ConstraintPoint(title.getComponentId(), 4), Spacing.x8);
        StickyHeaderKt.connectViews(constraints, new ConstraintPoint(logoBank.getComponentId(), 2), new ConstraintPoint(container.getComponentId(), 2), Spacing.x12);
        StickyHeaderKt.connectViews(constraints, new ConstraintPoint(vaContainer.getComponentId(), 3), new ConstraintPoint(username.getComponentId(), 4), Spacing.x12);
        // The number row is bound to both container edges with x12 insets, matching the other
        // full-width rows below.
        StickyHeaderKt.connectViews(constraints, new ConstraintPoint(vaContainer.getComponentId(), 1), new ConstraintPoint(container.getComponentId(), 1), Spacing.x12);
        StickyHeaderKt.connectViews(constraints, new ConstraintPoint(vaContainer.getComponentId(), 2), new ConstraintPoint(container.getComponentId(), 2), Spacing.x12);
        // Tying the caption's top and bottom to the powered logo's top and bottom, with no
        // explicit margin, centers the caption vertically on the 20 dp logo. The caption takes its
        // vertical position from the logo, not from the number row.
        StickyHeaderKt.connectViewsWithDefaults(constraints, new ConstraintPoint(poweredText.getComponentId(), 3), new ConstraintPoint(poweredLogo.getComponentId(), 3), null, 4);
        StickyHeaderKt.connectViewsWithDefaults(constraints, new ConstraintPoint(poweredText.getComponentId(), 4), new ConstraintPoint(poweredLogo.getComponentId(), 4), null, 4);
        StickyHeaderKt.connectViews(constraints, new ConstraintPoint(poweredText.getComponentId(), 1), new ConstraintPoint(container.getComponentId(), 1), Spacing.x12);
        // The logo carries the vertical link to the number row, x8 below it, and sits horizontally
        // x8 right of the caption. The caption is x12 from the left edge, so the pair reads
        // caption then logo.
        StickyHeaderKt.connectViews(constraints, new ConstraintPoint(poweredLogo.getComponentId(), 3), new ConstraintPoint(vaContainer.getComponentId(), 4), Spacing.x8);
        StickyHeaderKt.connectViews(constraints, new ConstraintPoint(poweredLogo.getComponentId(), 1), new ConstraintPoint(poweredText.getComponentId(), 2), Spacing.x8);
        // The separator hangs x12 under the powered logo and spans the container with x12 insets
        // on both sides.
        StickyHeaderKt.connectViews(constraints, new ConstraintPoint(separatorLine.getComponentId(), 3), new ConstraintPoint(poweredLogo.getComponentId(), 4), Spacing.x12);
        StickyHeaderKt.connectViews(constraints, new ConstraintPoint(separatorLine.getComponentId(), 1), new ConstraintPoint(container.getComponentId(), 1), Spacing.x12);
        StickyHeaderKt.connectViews(constraints, new ConstraintPoint(separatorLine.getComponentId(), 2), new ConstraintPoint(container.getComponentId(), 2), Spacing.x12);
        StickyHeaderKt.connectViews(constraints, new ConstraintPoint(totalLabel.getComponentId(), 3), new ConstraintPoint(separatorLine.getComponentId(), 4), Spacing.x12);
        StickyHeaderKt.connectViews(constraints, new ConstraintPoint(totalLabel.getComponentId(), 1), new ConstraintPoint(container.getComponentId(), 1), Spacing.x12);
        StickyHeaderKt.connectViews(constraints, new ConstraintPoint(totalInfo.getComponentId(), 3), new ConstraintPoint(totalLabel.getComponentId(), 4), Spacing.x8);
        StickyHeaderKt.connectViews(constraints, new ConstraintPoint(totalInfo.getComponentId(), 1), new ConstraintPoint(container.getComponentId(), 1), Spacing.x12);
        StickyHeaderKt.connectViews(constraints, new ConstraintPoint(totalInfo.getComponentId(), 2), new ConstraintPoint(container.getComponentId(), 2), Spacing.x12);
        // This is the only connection to the container's bottom edge; it ends the top-down chain
        // x12 above that edge.
        StickyHeaderKt.connectViews(constraints, new ConstraintPoint(totalInfo.getComponentId(), 4), new ConstraintPoint(container.getComponentId(), 4), Spacing.x12);
        // Writes the edited constraints back onto the container's children; none of the
        // connections above take effect before this call.
        constraints.applyTo(container.recycler);
    }

    @Override
    public Object createState() {
        // Each call returns a fresh ViewState with its styling preset. Username, bank logo and
        // number are left at their state classes' defaults for the caller to fill before binding.
        return new ViewState();
    }

    @Override
    public void bindState(Object obj) {
        // The cast requires a ViewState and fails on any other type; a null passes the cast but is
        // rejected by the next check.
        ViewState state = (ViewState) obj;
        Intrinsics.checkNotNullParameter(state, "state");
        Context context = getView().getContext();
        // These strings are read from resources on every bind and overwrite whatever a caller put
        // in those fields. Username, logo and number are passed on exactly as the caller set them.
        state.titleInfo.text = context.getString(R.string.virtualAccountInstructionScreen_title_info);
        state.poweredText.text = context.getString(R.string.virtualAccountInstructionScreen_powered_text);
        state.totalPaymentLabel.text = context.getString(R.string.checkoutScreen_label_total_payment);
        state.copyLabel.text = context.getString(R.string.virtualAccountInstructionScreen_copy);
        // The total row's value text is set from the same resource used for copyLabel above.
        state.totalPaymentInfo.valueText.set(context.getString(R.string.virtualAccountInstructionScreen_copy));
        // Each view gets its matching state object. Because the ViewState fields are final,
        // binding the same ViewState again hands over the same instances.
        this.titleView.setState(state.titleInfo);
        this.usernameView.setState(state.username);
        this.logoBankView.setState(state.logo);
        this.vaNumberView.setState(state.vaNumber);
        this.vaNumberCopyView.setState(state.copyLabel);
        this.poweredTextView.setState(state.poweredText);
        this.poweredLogoView.setState(state.poweredLogo);
        this.separatorLine.setState(state.separator);
        this.totalPaymentLabelView.setState(state.totalPaymentLabel);
        // The total info view receives the state object itself, like the other views.
        this.totalPaymentInfoView.setState(state.totalPaymentInfo);
        // ViewState never assigns onCopyClick itself, so unless a caller sets it before binding,
        // null is passed here.
        this.vaNumberCopyView.setOnClickListener(state.onCopyClick);
    }

    // Constructor reference to PlainRecyclerHolder(Context).
    public static final class InstructionInfoViewCreator extends FunctionReferenceImpl implements Function1 {
        /**
         * Single instance reused by every screen as the root-view factory given to the base
         * constructor.
         */
        public static final InstructionInfoViewCreator INSTANCE = new InstructionInfoViewCreator();

        public InstructionInfoViewCreator() {
            super(1, PlainRecyclerHolder.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
        }

        @Override
        public Object invoke(Object obj) {
            Context p0 = (Context) obj;
            // The argument must be a Context, or the cast fails. The result is whatever
            // ContainerFactory.create returns for that context.
            return ContainerFactory.create(p0, "p0", p0);
        }
    }

    /**
     * Holds one mutable state object per child view, with styling preset in the constructor. All
     * fields but onCopyClick are final, so the state objects stay the same instances for the life
     * of a ViewState.
     */
    public static final class ViewState {
        public final TextItemView.TextState username;
        public final ImageSlot.ImageState logo;
        public final LabelView.LabelState vaNumber;
        public final LabelView.LabelState copyLabel;
        public final TextItemView.TextState poweredText;
        public final ImageSlot.ImageState poweredLogo;
        public final SeparatorLineView.SeparatorLineModel separator;
        public final TextItemView.TextState totalPaymentLabel;
        public final InfoPairView.InfoPairState totalPaymentInfo;
        public final TextItemView.TextState titleInfo;
        /**
         * Each reference is bound to one state object created in the constructor and reads or
         * writes one field of it. usernameProperty reaches the username text, logoProperty the
         * bank logo image and vaNumberProperty the number text. totalPaymentLabelProperty reaches
         * the total row's title text and totalPaymentContentProperty its onTitleClick listener.
         */
        public final KMutableProperty0 usernameProperty;
        public final KMutableProperty0 logoProperty;
        public final KMutableProperty0 vaNumberProperty;
        public final KMutableProperty0 totalPaymentContentProperty;
        public final KMutableProperty0 totalPaymentLabelProperty;
        /**
         * Click handler for the copy button; the only non-final field, and it starts null.
         */
        public Function1<? super View, Unit> onCopyClick;

        /**
         * get and set read and write the state's onTitleClick. set casts to Function1, so a
         * non-function value throws ClassCastException, while null is stored as is.
         */
        public static final class ContentClickProperty extends MutablePropertyReference0Impl {
            public ContentClickProperty(Object obj) {
                super(obj, InfoPairView.InfoPairState.class, "contentClickListener", "getContentClickListener()Lkotlin/jvm/functions/Function1;", 0);
            }

            @Override
            public Object get() {
                return ((InfoPairView.InfoPairState) this.receiver).onTitleClick;
            }

            @Override
            public void set(Object obj) {
                ((InfoPairView.InfoPairState) this.receiver).onTitleClick = (Function1) obj;
            }
        }

        /**
         * Reads and writes the ImageState's image field; set accepts a DrawableWrapper or null,
         * and any other value fails the cast.
         */
        public static final class ImageProperty extends MutablePropertyReference0Impl {
            public ImageProperty(Object obj) {
                super(obj, ImageSlot.ImageState.class, "image", "getImage()Lcom/rensavan/android/lib/ui/ImageHolder;", 0);
            }

            @Override
            public Object get() {
                return ((ImageSlot.ImageState) this.receiver).image;
            }

            @Override
            public void set(Object obj) {
                ((ImageSlot.ImageState) this.receiver).image = (DrawableWrapper) obj;
            }
        }

        /**
         * Reads and writes TextState.text; set accepts a String or null and fails the cast on
         * anything else.
         */
        public static final class TextProperty extends MutablePropertyReference0Impl {
            public TextProperty(Object obj) {
                super(obj, TextItemView.TextState.class, "text", "getText()Ljava/lang/String;", 0);
            }

            @Override
            public Object get() {
                return ((TextItemView.TextState) this.receiver).text;
            }

            @Override
            public void set(Object obj) {
                ((TextItemView.TextState) this.receiver).text = (String) obj;
            }
        }

        /**
         * Same pattern on LabelState.text; this one backs vaNumberProperty.
         */
        public static final class TitleTextProperty extends MutablePropertyReference0Impl {
            public TitleTextProperty(Object obj) {
                super(obj, LabelView.LabelState.class, "text", "getText()Ljava/lang/String;", 0);
            }

            @Override
            public Object get() {
                return ((LabelView.LabelState) this.receiver).text;
            }

            @Override
            public void set(Object obj) {
                ((LabelView.LabelState) this.receiver).text = (String) obj;
            }
        }

        /**
         * set casts to CharSequence, so any text type is accepted and anything else fails the
         * cast.
         */
        public static final class LabelProperty extends MutablePropertyReference0Impl {
            public LabelProperty(Object obj) {
                super(obj, InfoPairView.InfoPairState.class, "label", "getLabel()Ljava/lang/CharSequence;", 0);
            }

            @Override
            public Object get() {
                return ((InfoPairView.InfoPairState) this.receiver).getTitleText();
            }

            @Override
            public void set(Object obj) {
                ((InfoPairView.InfoPairState) this.receiver).titleText.set((CharSequence) obj);
            }
        }

        public ViewState() {
            TextItemView.TextState title = new TextItemView.TextState();
            this.titleInfo = title;
            TextItemView.TextState username = new TextItemView.TextState();
            this.username = username;
            ImageSlot.ImageState logo = new ImageSlot.ImageState();
            // FIT_CENTER scales the bank logo to fit inside its fixed 60 by 20 dp slot without
            // cropping, keeping its aspect ratio.
            logo.setScaleType(ImageView.ScaleType.FIT_CENTER);
            this.logo = logo;
            LabelView.LabelState vaNumber = new LabelView.LabelState();
            // Number and copy label are both single-line; the number uses the primary text color
            // and the copy label the secondary. Both colors are reused below for the total row.
            vaNumber.maxLines = 1;
            vaNumber.textColor = ActionKeys.colorTextPrimary;
            this.vaNumber = vaNumber;
            LabelView.LabelState copyLabel = new LabelView.LabelState();
            copyLabel.maxLines = 1;
            copyLabel.textColor = ActionKeys.colorTextSecondary;
            this.copyLabel = copyLabel;
            TextItemView.TextState poweredText = new TextItemView.TextState();
            this.poweredText = poweredText;
            ImageSlot.ImageState poweredLogo = new ImageSlot.ImageState();
            // The powered-by logo is fixed here from a named web drawable, unlike the bank logo,
            // which callers supply through logoProperty.
            poweredLogo.image = new DrawableWrapper(WebDrawableUrl.createDrawable(WebDrawableUrl.instance, "bmoney_ic_doku.png", false, 2));
            this.poweredLogo = poweredLogo;
            SeparatorLineView.SeparatorLineModel separator = new SeparatorLineView.SeparatorLineModel();
            separator.color = ActionKeys.colorBorder;
            this.separator = separator;
            TextItemView.TextState totalPaymentLabel = new TextItemView.TextState();
            this.totalPaymentLabel = totalPaymentLabel;
            InfoPairView.InfoPairState totalPaymentInfo = new InfoPairView.InfoPairState();
            totalPaymentInfo.setTitleTypography(TextStyle.body16Bold);
            totalPaymentInfo.setValueTypography(TextStyle.body14Bold);
            // Reads the colors assigned a few lines up: the value text takes colorTextSecondary
            // from copyLabel and the title colorTextPrimary from vaNumber. copyLabel and vaNumber
            // must be set up before this point.
            totalPaymentInfo.setValueTextColor(copyLabel.textColor);
            totalPaymentInfo.setTitleTextColor(vaNumber.textColor);
            totalPaymentInfo.setTopMargin(Spacing.x4);
            totalPaymentInfo.setTrailingMargin(Spacing.x4);
            totalPaymentInfo.setLeadingMargin(Spacing.x8);
            totalPaymentInfo.setBottomMargin(Spacing.x8);
            this.totalPaymentInfo = totalPaymentInfo;
            // Built last, so each reference wraps the exact instance stored in the final field
            // above; a field and its reference point at the same object.
            this.usernameProperty = new TextProperty(username);
            this.logoProperty = new ImageProperty(logo);
            this.vaNumberProperty = new TitleTextProperty(vaNumber);
            // The getter reads getTitleText() and the setter writes through titleText.set, so a
            // write goes to the row's title text.
            this.totalPaymentLabelProperty = new LabelProperty(totalPaymentInfo);
            // Bound to the same InfoPairState as totalPaymentLabelProperty, so both edit one row:
            // one its title text, the other its title click listener.
            this.totalPaymentContentProperty = new ContentClickProperty(totalPaymentInfo);
        }
    }
}
