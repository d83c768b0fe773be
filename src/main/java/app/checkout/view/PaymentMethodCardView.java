/*
 * Builds a tappable card row with a title on top, a bordered card below it, and a divider at the
 * bottom. The card holds an image, a column with a label and an alert, and a trailing icon. The
 * constructor creates and places every child view once. State holds one sub-state object per
 * child, plus KMutableProperty0 references that read and write fields on those objects. A value
 * set through a reference therefore shows up on the next bindState. bindState pushes each
 * sub-state into its view, hides the alert when its text is blank, and hides the image when none
 * is set.
 */
package app.checkout.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.quadenex.android.R;

import app.card.VerticalHolder;
import app.card2.FlatCard;
import app.card2.OutlinedCard;
import app.drawable.DrawableProvider;
import app.drawable.DrawableWrapper;
import app.imageloader.ImageSize;
import app.sticky.Colors;
import app.sticky.Dimens;
import app.ui.Component;
import app.ui.ContainerComponent;
import app.ui.Spacing;
import app.ui.StatefulComponent;
import app.ui.StatefulContainerComponent;
import app.util.DpUtils;
import app.util.AppUtils;
import widget.ArrowView;
import app.widget.CaptionView;
import widgets.CopyButton;
import widgets.CounterView;
import widgets.IconView2;
import widgets.IconViewConfig;
import widget.LabelView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference0Impl;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KMutableProperty0;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;
import ui.components.SeparatorLineView;
import ui.screens.ContextViewFactory;
import ui.screens.LabelViewFactory;

public final class PaymentMethodCardView extends StatefulContainerComponent<Object, VerticalHolder> {
    /**
     * Each child view is created once in the constructor and only rebound afterwards; bindState
     * never replaces these views.
     */
    public final CopyButton titleView;
    public final ArrowView imageView;
    public final CounterView labelView;
    public final CaptionView alertView;
    public final IconView2 iconView;
    public final SeparatorLineView dividerView;

    /**
     * Holder for the per-view sub-states. Its constructor fixes their defaults and wires each
     * property reference to the one object it edits.
     */
    public static final class State {
        /**
         * Metadata handed to AppUtils.setDelegateValue with a reference. The index must match the
         * property: 0 titleText, 1 labelText, 2 alertTextColor, 3 alertText, 4 image, which is why
         * setAlertText uses 3 and clearImage uses 4.
         */
        public static final KProperty[] properties = {Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(State.class), "titleText",
                "getTitleText()Ljava/lang/String;")),
                Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(State.class), "labelText", "getLabelText()Ljava/lang/String;")),
                Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(State.class), "alertTextColor", "getAlertTextColor()I")),
                Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(State.class), "alertText", "getAlertText()Ljava/lang/String;")),
                Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(State.class), "image",
                "getImage()Lcom/rensavan/android/lib/ui/ImageHolder;"))};
        /**
         * Nothing inside State assigns this, so it stays null until a caller sets it. bindState
         * forwards it unchanged.
         */
        public Function1<? super View, Unit> onClick;
        public final KMutableProperty0 titleProperty;
        public final LabelView.LabelState titleState = new LabelView.LabelState();
        public final KMutableProperty0 labelProperty;
        public final LabelView.LabelState labelState = new LabelView.LabelState();
        /**
         * alertTextColorProperty and alertTextProperty both wrap the same alertState, so one edits
         * its color and the other edits its text.
         */
        public final KMutableProperty0 alertTextColorProperty;
        public final KMutableProperty0 alertTextProperty;
        public final LabelView.LabelState alertState;
        public final IconViewConfig.IconState iconState;
        public final KMutableProperty0 imageProperty;
        public final ArrowView.ArrowState imageState;
        public final SeparatorLineView.SeparatorLineModel dividerState;

        /**
         * titleState and labelState already exist from their field initializers, and the other
         * sub-states are built here. The references come last because each one captures the
         * sub-state it will read and write, and that object must exist first.
         */
        public State() {
            LabelView.LabelState alert = new LabelView.LabelState();
            alert.textColor = Colors.alertText;
            alertState = alert;
            IconViewConfig.IconState iconConfig = new IconViewConfig.IconState();
            // Default trailing icon, wrapped so it can be tinted with Colors.iconTint.
            Drawable drawable = DrawableProvider.trailingIcon();
            DrawableWrapper imageHolder = new DrawableWrapper(drawable);
            imageHolder.tint = Colors.iconTint;
            iconConfig.icon = imageHolder;
            iconState = iconConfig;
            ArrowView.ArrowState arrowState = new ArrowView.ArrowState();
            // 32dp by 32dp image box. FIT_CENTER scales the image to fit inside the box with its
            // aspect ratio kept, so nothing is cropped.
            arrowState.setImageSize(new ImageSize(DpUtils.dp(32), DpUtils.dp(32), 0, 0.0F, 12));
            arrowState.setScaleType(ImageView.ScaleType.FIT_CENTER);
            imageState = arrowState;
            SeparatorLineView.SeparatorLineModel dividerModel = new SeparatorLineView.SeparatorLineModel();
            dividerModel.color = Colors.border;
            dividerState = dividerModel;
            titleProperty = new TitleTextProperty(titleState);
            labelProperty = new LabelTextProperty(labelState);
            alertTextColorProperty = new TextColorProperty(alertState);
            alertTextProperty = new AlertTextProperty(alertState);
            imageProperty = new ImageProperty(imageState);
        }

        /**
         * get and set read and write the text field of the LabelState passed in. A receiver of any
         * other type fails at the cast with ClassCastException.
         */
        public static final class AlertTextProperty extends MutablePropertyReference0Impl {
            @Override
            public Object get() {
                return ((LabelView.LabelState) receiver).text;
            }

            @Override
            public void set(Object obj) {
                ((LabelView.LabelState) receiver).text = (String) obj;
            }

            public AlertTextProperty(Object receiver) {
                super(receiver, LabelView.LabelState.class, "text", "getText()Ljava/lang/String;", 0);
            }
        }

        /**
         * Behaves like AlertTextProperty. The constructor binds it to labelState.
         */
        public static final class LabelTextProperty extends MutablePropertyReference0Impl {
            @Override
            public Object get() {
                return ((LabelView.LabelState) receiver).text;
            }

            @Override
            public void set(Object obj) {
                ((LabelView.LabelState) receiver).text = (String) obj;
            }

            public LabelTextProperty(Object receiver) {
                super(receiver, LabelView.LabelState.class, "text", "getText()Ljava/lang/String;", 0);
            }
        }

        /**
         * set unboxes any Number through intValue. A null argument fails on the unboxing, and a
         * non-Number fails at the cast.
         */
        public static final class TextColorProperty extends MutablePropertyReference0Impl {
            @Override
            public Object get() {
                return ((LabelView.LabelState) receiver).textColor;
            }

            @Override
            public void set(Object obj) {
                ((LabelView.LabelState) receiver).textColor = ((Number) obj).intValue();
            }

            public TextColorProperty(Object receiver) {
                super(receiver, LabelView.LabelState.class, "textColor", "getTextColor()I", 0);
            }
        }

        /**
         * Behaves like AlertTextProperty. The constructor binds it to titleState.
         */
        public static final class TitleTextProperty extends MutablePropertyReference0Impl {
            @Override
            public Object get() {
                return ((LabelView.LabelState) receiver).text;
            }

            @Override
            public void set(Object obj) {
                ((LabelView.LabelState) receiver).text = (String) obj;
            }

            public TitleTextProperty(Object receiver) {
                super(receiver, LabelView.LabelState.class, "text", "getText()Ljava/lang/String;", 0);
            }
        }

        /**
         * set stores the value as a DrawableWrapper. A null here is what makes bindState hide the
         * image view.
         */
        public static final class ImageProperty extends MutablePropertyReference0Impl {
            @Override
            public Object get() {
                return ((ArrowView.ArrowState) receiver).image;
            }

            @Override
            public void set(Object obj) {
                ((ArrowView.ArrowState) receiver).image = (DrawableWrapper) obj;
            }

            public ImageProperty(Object receiver) {
                super(receiver, ArrowView.ArrowState.class, "image", "getImage()Lcom/rensavan/android/lib/ui/ImageHolder;", 0);
            }
        }

        /**
         * Writes through alertTextProperty into alertState.text. A null or blank value makes the
         * next bindState hide the alert view.
         */
        public final void setAlertText(String str) {
            AppUtils.setDelegateValue(this.alertTextProperty, properties[3], str);
        }

        // The argument is ignored; the image is always reset to null.
        public final void clearImage(DrawableWrapper imageHolder) {
            AppUtils.setDelegateValue(this.imageProperty, properties[4], null);
        }
    }

    /**
     * Each call returns a new State with the constructor's defaults. Sub-state objects are not
     * shared between instances; only the static metadata array is.
     */
    @Override
    public Object createState() {
        return new State();
    }

    /**
     * The root holder comes from ContextViewFactory. The title, the bordered card and the divider
     * are then appended to it in that order.
     */
    public PaymentMethodCardView(Context context) {
        super(context, (Context viewContext) -> ContextViewFactory.create(viewContext, "p0", viewContext));
        CopyButton copyButton = new CopyButton(context);
        Spacing spacing = Spacing.x16;
        copyButton.updateMargins(spacing, spacing, spacing, Spacing.x12);
        this.titleView = copyButton;
        ArrowView arrowView = new ArrowView(context);
        // This id is the anchor for outlinedCard's END_OF rule further down, so it has to be set
        // before getId2 is read there.
        arrowView.setId2(R.id.paymentMethodMV_imageAV);
        arrowView.setSpacing(Spacing.x4, Spacing.x4);
        // Only the third margin argument, x8, is given. The flag value 11 (bits 0, 1 and 3) keeps
        // the other three margins at their defaults.
        Component.updateMargins$default(arrowView, null, null, Spacing.x8, null, 11, null);
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setStroke(DpUtils.dp(1), Colors.border);
        gradientDrawable.setCornerRadius(Dimens.imageRadius);
        // The background is a 1dp Colors.border outline with Dimens.imageRadius corners, and the
        // view's own padding is kept.
        arrowView.setBackgroundKeepPadding(gradientDrawable);
        this.imageView = arrowView;
        FlatCard flatCard = new FlatCard(context);
        flatCard.updateMargins(spacing, Spacing.x0, spacing, spacing);
        flatCard.setSpacing(spacing, Spacing.x12);
        GradientDrawable gradientDrawable2 = new GradientDrawable();
        gradientDrawable2.setCornerRadius(Dimens.cardRadius);
        gradientDrawable2.setStroke(DpUtils.dp(1), Colors.cardBorder);
        flatCard.setBackgroundKeepPadding(gradientDrawable2);
        // Orientation 1 and gravity 16 are the Android values for vertical and center-vertical, so
        // the label and alert stack in a vertically centered column.
        VerticalHolder outlinedCard = new OutlinedCard(context);
        outlinedCard.recycler.setOrientation(1);
        outlinedCard.recycler.setGravity(16);
        this.labelView = new CounterView(context);
        this.labelView.setId2(R.id.paymentMethodMV_labelTextAV);
        this.alertView = LabelViewFactory.create(context, R.id.paymentMethodMV_alertTextAV);
        this.iconView = new IconView2(context);
        this.iconView.setId2(R.id.paymentMethodMV_iconAV);
        this.dividerView = new SeparatorLineView(context);
        setId2(R.id.paymentMethodMV);
        // -2 is WRAP_CONTENT for both dimensions. The label is added before the alert, so it sits
        // above it in the column.
        ContainerComponent.addView$default(outlinedCard, this.labelView, 0, new LinearLayout.LayoutParams(-2, -2), 2, null);
        ContainerComponent.addView$default(outlinedCard, this.alertView, 0, new LinearLayout.LayoutParams(-2, -2), 2, null);
        // Rules 20 and 15 are ALIGN_PARENT_START and CENTER_VERTICAL, which put the image at the
        // card's start edge, centered vertically.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-2, -2);
        layoutParams.addRule(20);
        layoutParams.addRule(15);
        ContainerComponent.addView$default(flatCard, this.imageView, 0, layoutParams, 2, null);
        // Rule 17 is END_OF, so the column starts right after the image, and rule 15 centers it
        // vertically.
        RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(-2, -2);
        layoutParams2.addRule(17, this.imageView.getId2());
        layoutParams2.addRule(15);
        ContainerComponent.addView$default(flatCard, outlinedCard, 0, layoutParams2, 2, null);
        // Rule 21 is ALIGN_PARENT_END, which pins the icon to the card's end edge, centered
        // vertically like the others.
        RelativeLayout.LayoutParams layoutParams3 = new RelativeLayout.LayoutParams(-2, -2);
        layoutParams3.addRule(21);
        layoutParams3.addRule(15);
        ContainerComponent.addView$default(flatCard, this.iconView, 0, layoutParams3, 2, null);
        // The flag value 6 keeps index and params at their defaults, so each view is simply
        // appended to the root in call order.
        StatefulContainerComponent.addView$default(this, this.titleView, 0, null, 6, null);
        StatefulContainerComponent.addView$default(this, flatCard, 0, null, 6, null);
        StatefulContainerComponent.addView$default(this, this.dividerView, 0, null, 6, null);
    }

    @Override
    public void bindState(Object obj) {
        // Any other type fails at the cast with ClassCastException. A null passes the cast and is
        // then rejected by the null check.
        State state = (State) obj;
        Intrinsics.checkNotNullParameter(state, "state");
        this.titleView.setState(state.titleState);
        this.labelView.setState(state.labelState);
        StatefulComponent statefulComponent = this.alertView;
        // 8 is View.GONE. The image stays gone unless the check below finds an image.
        int i = 8;
        String text = state.alertState.text;
        // The alert is only shown when its text is not blank
        statefulComponent.patchIfVisible(!(text == null || StringsKt.isBlank(text)), (Function1<StatefulComponent, Unit>) (StatefulComponent component) -> {
            component.setState(state.alertState);
            return Unit.INSTANCE;
        });
        this.iconView.setState(state.iconState);
        this.dividerView.setState(state.dividerState);
        ArrowView arrowView = this.imageView;
        // For example, a null image leaves i at 8, so the view becomes GONE without receiving
        // imageState and keeps whatever it was bound with before.
        if (state.imageState.image != null) {
            this.imageView.setState(state.imageState);
            i = View.VISIBLE;
        }
        arrowView.setVisibility2(i);
        // Passes onClick on unchanged, which includes null when no caller has set it.
        setOnClickListener2(state.onClick);
    }
}
