/*
 * Builds the payment-detail panel as a constraint-based container and binds it to a mutable state
 * holder. The constructor creates each child with a fixed resource id and adds them all. It then
 * clones, connects and applies one ConstraintSet in which everything hangs from the bottom: a
 * full-width button, a separator above it, and a label column and a value column stacked upward.
 * PaymentDetailState owns one state object per child plus property references to their text.
 * bindState passes a StateApplyBlock to update, which sets those objects on the views.
 */
package app.checkout.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import app.drawable.DrawableProvider;
import app.drawable.DrawableWrapper;
import app.imageloader.ConstraintPoint;
import app.sticky.ActionKeys;
import app.sticky.StickyHeaderKt;
import app.ui.Spacing;
import app.ui.StatefulContainerComponent;
import app.ui.button.ButtonBase;
import app.ui.button.PrimaryButton;
import com.quadenex.android.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KMutableProperty0;
import ui.components.SeparatorLineView;
import widgets.CopyButton;
import widgets.CounterView;
import widgets.IconView2;
import widgets.IconViewConfig;
import widget.LabelView;
import app.widget.TextItemView;

/**
 * Payment detail dialog: labels [labelTotal], [labelNominal], [labelFee], [labelPaymentMethodFee] and [labelVoucher]
 * run down the left edge, their values down the right edge, above a separator line and a full-width button.
 * The outer spacing is [Spacing.x16], the gap between rows [Spacing.x12].
 */
public final class PaymentDetailDialog extends StatefulContainerComponent {

     /**
      * Every field except the two visibility flags and onButtonClick is final, so the same state
      * objects stay attached and content changes by mutating them, directly or through the
      * property references.
      */
     public static final class PaymentDetailState {
          /**
           * Built by its initializer before the constructor body runs, and the only TextState here
           * given no text colour, so it keeps the TextState default.
           */
          public final TextItemView.TextState labelTotalState = new TextItemView.TextState();
          /**
           * Each KMutableProperty0 is bound to the state object declared just above it, so get and
           * set go to that object's text without touching a view.
           */
          public final KMutableProperty0<String> labelTotalText;
          public final TextItemView.TextState labelNominalState;
          public final KMutableProperty0<String> labelNominalText;
          public final TextItemView.TextState labelFeeState;
          public final KMutableProperty0<String> labelFeeText;
          /**
           * Plain flag, false in a new state; StateApplyBlock reads it for both the
           * payment-method-fee label and value, just as voucherVisible is read for the voucher
           * pair.
           */
          public boolean paymentMethodFeeVisible;
          public final TextItemView.TextState startLinkState;
          public final KMutableProperty0<String> startLinkText;
          public boolean voucherVisible;
          public final TextItemView.TextState endLinkState;
          public final KMutableProperty0<String> endLinkText;
          public final LabelView.LabelState titleState;
          public final KMutableProperty0<String> titleText;
          public final TextItemView.TextState textNominalState;
          public final KMutableProperty0<String> textNominalText;
          public final TextItemView.TextState textFeeState;
          public final KMutableProperty0<String> textFeeText;
          public final TextItemView.TextState topLinkState;
          public final KMutableProperty0<String> topLinkText;
          public final TextItemView.TextState bottomLinkState;
          public final KMutableProperty0<String> bottomLinkText;
          public final ButtonBase.ButtonDefaultStyle buttonState;
          public final KMutableProperty0<String> buttonText;
          /**
           * Null until assigned; StateApplyBlock hands it to iconMinor.setOnClickListener2, while
           * the button's own listener is the clickListener inside buttonState that buttonOnClick
           * reads and writes.
           */
          public Function1<? super View, Unit> onButtonClick;
          public final KMutableProperty0<Function1<? super View, Unit>> buttonOnClick;
          public final IconViewConfig.IconState iconState;
          public final SeparatorLineView.SeparatorLineModel separatorState;

          /**
           * Body order: the state objects come first, with their colours, and the property
           * references come last, once every receiver exists.
           */
          public PaymentDetailState() {
               labelNominalState = new TextItemView.TextState();
               // The left-column labels and the start and end link states use the default colour;
               // textNominal, textFee, topLink and the title use the muted one; bottomLink alone
               // uses the link colour.
               labelNominalState.textColor = ActionKeys.textColorDefault;
               labelFeeState = new TextItemView.TextState();
               labelFeeState.textColor = ActionKeys.textColorDefault;
               startLinkState = new TextItemView.TextState();
               startLinkState.textColor = ActionKeys.textColorDefault;
               endLinkState = new TextItemView.TextState();
               endLinkState.textColor = ActionKeys.textColorDefault;
               textNominalState = new TextItemView.TextState();
               textNominalState.textColor = ActionKeys.textColorMuted;
               textFeeState = new TextItemView.TextState();
               textFeeState.textColor = ActionKeys.textColorMuted;
               topLinkState = new TextItemView.TextState();
               topLinkState.textColor = ActionKeys.textColorMuted;
               bottomLinkState = new TextItemView.TextState();
               bottomLinkState.textColor = ActionKeys.linkColor;
               titleState = new LabelView.LabelState();
               titleState.textColor = ActionKeys.textColorMuted;
               buttonState = new ButtonBase.ButtonDefaultStyle();

               // Each new state calls the provider and wraps the result in a fresh DrawableWrapper
               // so a tint can be set, here the divider colour.
               IconViewConfig.IconState icon = new IconViewConfig.IconState();
               Drawable drawable = DrawableProvider.getDefaultDrawable();
               DrawableWrapper drawableWrapper = new DrawableWrapper(drawable);
               drawableWrapper.tintColor = ActionKeys.dividerColor;
               icon.icon = drawableWrapper;
               iconState = icon;

               separatorState = new SeparatorLineView.SeparatorLineModel();
               separatorState.color = ActionKeys.separatorColor;

               // Each reference keeps the instance passed here as its receiver for its whole life;
               // the state fields are final, so it never goes stale against them.
               labelTotalText = new LabelTotalTextRef(labelTotalState);
               labelNominalText = new LabelNominalTextRef(labelNominalState);
               labelFeeText = new LabelFeeTextRef(labelFeeState);
               startLinkText = new StartLinkTextRef(startLinkState);
               endLinkText = new EndLinkTextRef(endLinkState);
               textNominalText = new TextNominalTextRef(textNominalState);
               textFeeText = new TextFeeTextRef(textFeeState);
               bottomLinkText = new BottomLinkTextRef(bottomLinkState);
               topLinkText = new TopLinkTextRef(topLinkState);
               titleText = new TitleTextRef(titleState);
               // Both button references share buttonState, one exposing its text and the other its
               // clickListener.
               buttonText = new ButtonTextRef(buttonState);
               buttonOnClick = new OnClickListenerRef(buttonState);
          }
     }

     /**
      * Children are created once in the constructor and read directly by StateApplyBlock; the
      * CounterView fields form the label column and the value column.
      */
     public final CounterView labelTotal;
     public final CounterView labelNominal;
     public final CounterView labelFee;
     public final CounterView labelPaymentMethodFee;
     public final CounterView labelVoucher;
     public final CounterView textNominal;
     public final CounterView textFee;
     public final CounterView textPaymentMethodFee;
     public final CounterView textVoucher;
     public final CopyButton titleTotal;
     public final SeparatorLineView separatorLine;
     public final PrimaryButton button;
     public final IconView2 iconMinor;

     /**
      * Order matters: ids are set as views are made, the container id is set before any getId2()
      * anchor is read, all children are added before the set is cloned, and the set is applied
      * last.
      */
     public PaymentDetailDialog(final Context context) {
          // DialogStateFactory.INSTANCE is given to the base class as a one-argument function of
          // Context.
          super(context, DialogStateFactory.INSTANCE);
          // Each row is made from the context and its resource id; the ConstraintSet below finds
          // views only through getId2(), so these ids must be distinct.
          this.labelTotal = LayoutViewFactory.createLayoutWithId(context, R.id.detailPaymentDialogMV_labelTotalAV);
          this.labelNominal = LayoutViewFactory.createLayoutWithId(context, R.id.detailPaymentDialogMV_labelNominalAV);
          this.labelFee = LayoutViewFactory.createLayoutWithId(context, R.id.detailPaymentDialogMV_labelFeeAV);
          this.labelPaymentMethodFee = LayoutViewFactory.createLayoutWithId(context, R.id.detailPaymentDialogMV_labelPaymentMethodFeeAV);
          this.labelVoucher = LayoutViewFactory.createLayoutWithId(context, R.id.detailPaymentDialogMV_labelVoucherAV);
          CopyButton titleView = new CopyButton(context);
          titleView.setId2(R.id.detailPaymentDialogMV_titleTotalAV);
          this.titleTotal = titleView;
          this.textNominal = LayoutViewFactory.createLayoutWithId(context, R.id.detailPaymentDialogMV_textNominalAV);
          this.textFee = LayoutViewFactory.createLayoutWithId(context, R.id.detailPaymentDialogMV_textFeeAV);
          this.textPaymentMethodFee = LayoutViewFactory.createLayoutWithId(context, R.id.detailPaymentDialogMV_textPaymentMethodFeeAV);
          this.textVoucher = LayoutViewFactory.createLayoutWithId(context, R.id.detailPaymentDialogMV_textVoucherAV);
          IconView2 iconView = new IconView2(context);
          iconView.setId2(R.id.detailPaymentDialogMV_iconMinorAV);
          this.iconMinor = iconView;
          this.separatorLine = FrameViewFactory.createFrameWithId(context, R.id.detailPaymentDialogMV_separatorLineAV);
          PrimaryButton buttonView = new PrimaryButton(context);
          buttonView.setId2(R.id.detailPaymentDialogMV_buttonAV);
          this.button = buttonView;

          // The container's own id is the parent anchor in every edge connection below.
          setId2(R.id.detailPaymentDialogMV);
          // default-argument bridge: the mask tells which arguments take their default values
          StatefulContainerComponent.addComponentDefault(this, labelTotal, 0, new ConstraintLayout.LayoutParams(-2, -2), 2, null);
          // -2 is LayoutParams.WRAP_CONTENT in both directions; mask 2 sets only bit 1, so the 0
          // takes its default while these explicit params are used.
          StatefulContainerComponent.addComponentDefault(this, labelNominal, 0, new ConstraintLayout.LayoutParams(-2, -2), 2, null);
          StatefulContainerComponent.addComponentDefault(this, labelFee, 0, new ConstraintLayout.LayoutParams(-2, -2), 2, null);
          StatefulContainerComponent.addComponentDefault(this, labelPaymentMethodFee, 0, new ConstraintLayout.LayoutParams(-2, -2), 2, null);
          StatefulContainerComponent.addComponentDefault(this, titleTotal, 0, new ConstraintLayout.LayoutParams(-2, -2), 2, null);
          StatefulContainerComponent.addComponentDefault(this, textNominal, 0, new ConstraintLayout.LayoutParams(-2, -2), 2, null);
          StatefulContainerComponent.addComponentDefault(this, textFee, 0, new ConstraintLayout.LayoutParams(-2, -2), 2, null);
          StatefulContainerComponent.addComponentDefault(this, textPaymentMethodFee, 0, new ConstraintLayout.LayoutParams(-2, -2), 2, null);
          StatefulContainerComponent.addComponentDefault(this, iconMinor, 0, new ConstraintLayout.LayoutParams(-2, -2), 2, null);
          // Mask 6 is bits 1 and 2, so the separator gets both the default index and the default
          // layout params.
          StatefulContainerComponent.addComponentDefault(this, separatorLine, 0, null, 6, null);
          // Width 0 is ConstraintLayout's match-constraint size; with its left and right tied to
          // the parent below, the button spans the full width.
          StatefulContainerComponent.addComponentDefault(this, button, 0, new ConstraintLayout.LayoutParams(0, -2), 2, null);
          StatefulContainerComponent.addComponentDefault(this, labelVoucher, 0, new ConstraintLayout.LayoutParams(-2, -2), 2, null);
          StatefulContainerComponent.addComponentDefault(this, textVoucher, 0, new ConstraintLayout.LayoutParams(-2, -2), 2, null);


          setSpacing(Spacing.x16, Spacing.x16);

          // Cloned only after every child is added, so the set starts from all of them; the calls
          // below add connections to it.
          final ConstraintSet constraints = new ConstraintSet();
          StickyHeaderKt.cloneConstraints(constraints, this);

          // button spans the bottom edge
          StickyHeaderKt.connectViewsDefault(constraints, new ConstraintPoint(button.getId2(), ConstraintSet.LEFT), new ConstraintPoint(getId2(), ConstraintSet.LEFT), null, 4);
          // A null margin with the mask leaves the default margin; the button has no top
          // constraint, so everything above is positioned from it.
          StickyHeaderKt.connectViewsDefault(constraints, new ConstraintPoint(button.getId2(), ConstraintSet.RIGHT), new ConstraintPoint(getId2(), ConstraintSet.RIGHT), null, 4);
          StickyHeaderKt.connectViewsDefault(constraints, new ConstraintPoint(button.getId2(), ConstraintSet.BOTTOM), new ConstraintPoint(getId2(), ConstraintSet.BOTTOM), null, 4);

          // separator line above the button
          StickyHeaderKt.connectViews(constraints, new ConstraintPoint(separatorLine.getId2(), ConstraintSet.BOTTOM), new ConstraintPoint(button.getId2(), ConstraintSet.TOP), Spacing.x12);
          StickyHeaderKt.connectViewsDefault(constraints, new ConstraintPoint(separatorLine.getId2(), ConstraintSet.LEFT), new ConstraintPoint(getId2(), ConstraintSet.LEFT), null, 4);
          StickyHeaderKt.connectViewsDefault(constraints, new ConstraintPoint(separatorLine.getId2(), ConstraintSet.RIGHT), new ConstraintPoint(getId2(), ConstraintSet.RIGHT), null, 4);

          // labels stacked upwards from the separator along the left edge
          StickyHeaderKt.connectViews(constraints, new ConstraintPoint(labelVoucher.getId2(), ConstraintSet.BOTTOM), new ConstraintPoint(separatorLine.getId2(), ConstraintSet.TOP), Spacing.x12);
          // Every label row sits Spacing.x12 above the row below it, with its left edge on the
          // parent and no top constraint, giving the upward order voucher, payment-method fee,
          // fee, nominal, total.
          StickyHeaderKt.connectViewsDefault(constraints, new ConstraintPoint(labelVoucher.getId2(), ConstraintSet.LEFT), new ConstraintPoint(getId2(), ConstraintSet.LEFT), null, 4);
          StickyHeaderKt.connectViews(constraints, new ConstraintPoint(labelPaymentMethodFee.getId2(), ConstraintSet.BOTTOM), new ConstraintPoint(labelVoucher.getId2(), ConstraintSet.TOP), Spacing.x12);
          StickyHeaderKt.connectViewsDefault(constraints, new ConstraintPoint(labelPaymentMethodFee.getId2(), ConstraintSet.LEFT), new ConstraintPoint(getId2(), ConstraintSet.LEFT), null, 4);
          StickyHeaderKt.connectViews(constraints, new ConstraintPoint(labelFee.getId2(), ConstraintSet.BOTTOM), new ConstraintPoint(labelPaymentMethodFee.getId2(), ConstraintSet.TOP), Spacing.x12);
          StickyHeaderKt.connectViewsDefault(constraints, new ConstraintPoint(labelFee.getId2(), ConstraintSet.LEFT), new ConstraintPoint(getId2(), ConstraintSet.LEFT), null, 4);
          StickyHeaderKt.connectViews(constraints, new ConstraintPoint(labelNominal.getId2(), ConstraintSet.BOTTOM), new ConstraintPoint(labelFee.getId2(), ConstraintSet.TOP), Spacing.x12);
          StickyHeaderKt.connectViewsDefault(constraints, new ConstraintPoint(labelNominal.getId2(), ConstraintSet.LEFT), new ConstraintPoint(getId2(), ConstraintSet.LEFT), null, 4);
          StickyHeaderKt.connectViews(constraints, new ConstraintPoint(labelTotal.getId2(), ConstraintSet.BOTTOM), new ConstraintPoint(labelNominal.getId2(), ConstraintSet.TOP), Spacing.x12);
          StickyHeaderKt.connectViewsDefault(constraints, new ConstraintPoint(labelTotal.getId2(), ConstraintSet.LEFT), new ConstraintPoint(getId2(), ConstraintSet.LEFT), null, 4);

          // values stacked upwards from the separator along the right edge
          StickyHeaderKt.connectViews(constraints, new ConstraintPoint(textVoucher.getId2(), ConstraintSet.BOTTOM), new ConstraintPoint(separatorLine.getId2(), ConstraintSet.TOP), Spacing.x12);
          // The value column mirrors the labels on the right edge, but no value is tied to its
          // label, so a pair lines up only while the rows below it in both columns have equal
          // heights.
          StickyHeaderKt.connectViewsDefault(constraints, new ConstraintPoint(textVoucher.getId2(), ConstraintSet.RIGHT), new ConstraintPoint(getId2(), ConstraintSet.RIGHT), null, 4);
          StickyHeaderKt.connectViews(constraints, new ConstraintPoint(textPaymentMethodFee.getId2(), ConstraintSet.BOTTOM), new ConstraintPoint(textVoucher.getId2(), ConstraintSet.TOP), Spacing.x12);
          StickyHeaderKt.connectViewsDefault(constraints, new ConstraintPoint(textPaymentMethodFee.getId2(), ConstraintSet.RIGHT), new ConstraintPoint(getId2(), ConstraintSet.RIGHT), null, 4);
          StickyHeaderKt.connectViews(constraints, new ConstraintPoint(textFee.getId2(), ConstraintSet.BOTTOM), new ConstraintPoint(textPaymentMethodFee.getId2(), ConstraintSet.TOP), Spacing.x12);
          StickyHeaderKt.connectViewsDefault(constraints, new ConstraintPoint(textFee.getId2(), ConstraintSet.RIGHT), new ConstraintPoint(getId2(), ConstraintSet.RIGHT), null, 4);
          StickyHeaderKt.connectViews(constraints, new ConstraintPoint(textNominal.getId2(), ConstraintSet.BOTTOM), new ConstraintPoint(textFee.getId2(), ConstraintSet.TOP), Spacing.x12);
          // textNominal tops the four-row value column and is the anchor for the icon and title
          // row.
          StickyHeaderKt.connectViewsDefault(constraints, new ConstraintPoint(textNominal.getId2(), ConstraintSet.RIGHT), new ConstraintPoint(getId2(), ConstraintSet.RIGHT), null, 4);

          // icon and total title on the top row, the title left of the icon
          StickyHeaderKt.connectViews(constraints, new ConstraintPoint(iconMinor.getId2(), ConstraintSet.BOTTOM), new ConstraintPoint(textNominal.getId2(), ConstraintSet.TOP), Spacing.x12);
          StickyHeaderKt.connectViewsDefault(constraints, new ConstraintPoint(iconMinor.getId2(), ConstraintSet.RIGHT), new ConstraintPoint(getId2(), ConstraintSet.RIGHT), null, 4);
          StickyHeaderKt.connectViews(constraints, new ConstraintPoint(titleTotal.getId2(), ConstraintSet.BOTTOM), new ConstraintPoint(textNominal.getId2(), ConstraintSet.TOP), Spacing.x12);
          // The title has no left constraint; its right edge sits Spacing.x12 left of the icon, so
          // its position moves with the icon's width.
          StickyHeaderKt.connectViews(constraints, new ConstraintPoint(titleTotal.getId2(), ConstraintSet.RIGHT), new ConstraintPoint(iconMinor.getId2(), ConstraintSet.LEFT), Spacing.x12);

          // Applied after every connect call; connections added to the set afterwards would not
          // reach the views unless the set is applied again.
          StickyHeaderKt.applyConstraints(constraints, this);
     }

     /**
      * Each call returns a new instance, with both visibility flags false.
      */
     @Override
     public Object createState() {
          return new PaymentDetailState();
     }

     /**
      * Binds the given state object to the dialog's views.
      *
      * @param s The state object containing data to bind to the view.
      */
     @Override
     public void bindState(Object s) {
          // A null argument passes the cast and is then rejected by the check; any other type
          // fails the cast with ClassCastException.
          PaymentDetailState state = (PaymentDetailState) s;
          Intrinsics.checkNotNullParameter(state, "state");
          // The block reads the per-view state objects from the argument update passes it, but
          // reads the two visibility flags from this bound state.
          update(new StateApplyBlock(this, state));
     }
}
