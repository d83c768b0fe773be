/*
 * Builds a rounded, bordered card for one transaction, entirely in code. The top row is a tag
 * container that holds a status label and a countdown. Below it sit a product image, a name and a
 * type, then a divider, and then two label-and-value columns split at a 50% guideline. The
 * constructor creates and adds every child before it builds and applies one ConstraintSet from
 * their ids. Callers fill a TransactionItemState, mostly through its property references.
 * bindState then pushes each model to its view, colours the tag by status and decides whether the
 * countdown shows; clearState stops the countdown timer.
 */
package app.transaction.card;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import app.card.VerticalHolder;
import app.checkout.view.FrameViewFactory;
import app.checkout.view.TextViewFactory;
import app.countdown.CountdownState;
import app.ui.block.CountdownView;
import app.util.AppUtils;
import app.drawable.DrawableWrapper;
import app.imageloader.ConstraintPoint;
import app.imageloader.Corners;
import app.imageloader.DrawableHelper;
import app.imageloader.GlideImageConfig;
import app.imageloader.ImageSize;
import app.layout.ViewHost;
import com.bumptech.glide.load.MultiTransformation;
import app.registration.UtilsKt;
import app.sticky.ActionKeys;
import app.sticky.Dimens;
import app.sticky.StickyHeaderKt;
import app.countdown.CountdownState.Style;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.CenterInside;
import app.ui.Component;
import app.ui.ContainerComponent;
import app.ui.Spacing;
import app.ui.StatefulComponent;
import app.ui.StatefulContainerComponent;
import app.util.DpUtils;
import widget.ArrowView;
import app.widget.CaptionView;
import widget.LabelView;
import app.widget.ProductNameView;
import app.widget.TextItemView;
import widgets.TextLinkView;
import app.ui.content.TitleView;

import com.quadenex.android.R;
import com.rensavan.android.lib.ui.util.ImageLoadOptions;

import kotlin.jvm.internal.MutablePropertyReference0Impl;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KMutableProperty0;
import kotlin.reflect.KProperty;

import ui.components.SeparatorLineView;
import ui.screens.LabelViewFactory;
import ui.screens.ViewFactory;

/**
 * Stateful card whose state object is created by createState, filled by the caller, and read back
 * in bindState. Child views are created once here and reused across binds; only their models
 * change.
 */
public final class TransactionItemCard2 extends StatefulContainerComponent {

   /**
    * Status text inside the tag container; bindState overwrites its text colour on every bind with
    * the colour of the current status.
    */
   public final TitleView textTagView;
   /**
    * Second item of the tag container; bindState sets it GONE unless the status is WAITED and the
    * deadline is still in the future.
    */
   public final CountdownView countdownView;
   /**
    * Horizontal row holding textTagView and countdownView; bindState replaces its background on
    * each bind so the fill follows the status.
    */
   public final VerticalHolder tagContainer;
   public final ProductNameView productNameView;
   public final TextLinkView productTypeView;
   /**
    * Product image slot, framed by a 1dp rounded border; its image settings come from
    * TransactionItemState.imageModel.
    */
   public final ArrowView productImageView;
   /**
    * Full-width line between the product block and the date and nominal columns.
    */
   public final SeparatorLineView dividerView;
   public final TextLinkView dateLabelView;
   public final TextLinkView nominalLabelView;
   public final CaptionView nominalTextView;
   public final CaptionView dateTextView;

   public TransactionItemCard2(Context context) {
      // The superclass receives a factory that casts its argument to a Context and builds a view
      // through ViewFactory.create with that context.
      super(context, p0 -> {
         Context viewContext = (Context) p0;
         return ViewFactory.create(viewContext, "p0", viewContext);
      });

      // Tag and countdown are laid out side by side, centred, with DP4 spacing; the whole row is
      // one constraint target, so both move together.
      VerticalHolder tagContainer = new VerticalHolder(context);
      tagContainer.setId2(R.id.transactionItemCardMV_tagContainer);
      tagContainer.setSpacing(Spacing.DP4, Spacing.DP4);
      tagContainer.recycler.setGravity(Gravity.CENTER);
      tagContainer.recycler.setOrientation(LinearLayout.HORIZONTAL);
      this.tagContainer = tagContainer;
      TitleView titleView = new TitleView(context, 1);
      titleView.setId2(R.id.transactionItemCardMV_textTagAV);
      this.textTagView = titleView;
      CountdownView countdownView = new CountdownView(context);
      countdownView.setId2(R.id.transactionItemCardMV_countdownAV);
      // Only the first margin argument is given (DP4); the others stay null. This separates the
      // countdown from the tag text when both are visible.
      Component.applyMargins(countdownView, Spacing.DP4, null, null, null, 14, null);
      this.countdownView = countdownView;
      ProductNameView productNameView = new ProductNameView(context);
      productNameView.setId2(R.id.transactionItemCardMV_productNameAV);
      Component.applyMargins(productNameView, null, null, null, Spacing.DP4, 7, null);
      this.productNameView = productNameView;
      this.productTypeView = TextViewFactory.create(context, 0, R.id.transactionItemCardMV_productTypeAV);
      ArrowView imageView = new ArrowView(context);
      imageView.setId2(R.id.transactionItemCardMV_productImageAV);
      // Only the third margin argument is set, to DP12; the ConstraintSet below adds its own DP12
      // gap above the image.
      Component.applyMargins(imageView, null, null, Spacing.DP12, null, 11, null);
      // A DP1 inner spacing keeps the image inside the 1dp stroke drawn by the background below.
      imageView.setSpacing(Spacing.DP1, Spacing.DP1);
      GradientDrawable drawable = new GradientDrawable();
      drawable.setStroke(DpUtils.dp(1), ActionKeys.imageBorderColor);
      drawable.setCornerRadius(Dimens.imageCornerRadius);
      // The border is applied with the keep-padding setter after setSpacing, so the DP1 spacing
      // just set is meant to survive.
      imageView.setBackgroundKeepPadding(drawable);
      this.productImageView = imageView;
      // Divider comes from a frame factory with its id preset; its colour is set later through
      // dividerModel.
      SeparatorLineView dividerView = FrameViewFactory.createFrameWithId(context, R.id.transactionItemCardMV_dividerAV);
      Component.applyMargins(dividerView, null, Spacing.DP12, null, Spacing.DP12, 5, null);
      this.dividerView = dividerView;
      TextLinkView dateLabelView = TextViewFactory.create(context, 0, R.id.transactionItemCardMV_transactionDateLabelAV);
      Component.applyMargins(dateLabelView, null, null, null, Spacing.DP4, 7, null);
      this.dateLabelView = dateLabelView;
      CaptionView dateTextView = LabelViewFactory.create(context, R.id.transactionItemCardMV_transactionDateAV);
      Component.applyMargins(dateTextView, null, null, null, Spacing.DP4, 7, null);
      this.dateTextView = dateTextView;
      TextLinkView nominalLabelView = TextViewFactory.create(context, 0, R.id.transactionItemCardMV_nominalLabelAV);
      Component.applyMargins(nominalLabelView, null, null, null, Spacing.DP4, 7, null);
      this.nominalLabelView = nominalLabelView;
      CaptionView nominalTextView = LabelViewFactory.create(context, R.id.transactionItemCardMV_nominalAV);
      Component.applyMargins(nominalTextView, null, null, null, Spacing.DP4, 7, null);
      this.nominalTextView = nominalTextView;

      // Invisible guideline at 50% of the card's width; the nominal label and value attach their
      // left side to it, which starts the second column at the middle.
      ViewHost guideline = new ViewHost(context, 1);
      guideline.setId2(R.id.transactionItemCardMV_guideMV);
      guideline.setGuidelinePercent(0.5F);
      guideline.setLayoutMargin(1);

      this.setId2(R.id.transactionItemCardMV);
      // The whole card shows a ripple on touch, not the individual children.
      UtilsKt.setRippleEnabled(this, true);

      // -2 is WRAP_CONTENT in Android layout params. This instance is used only for the title; the
      // countdown gets its own.
      LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(-2, -2);

      ContainerComponent.addChild(tagContainer, titleView, 0, lp, 2, null);
      ContainerComponent.addChild(tagContainer, countdownView, 0, new LinearLayout.LayoutParams(-2, -2), 2, null);

      // Every child must be added before the ConstraintSet is built below, because each connection
      // refers to a child by id.
      StatefulContainerComponent.addChild(this, tagContainer, 0,
              new ConstraintLayout.LayoutParams(-2, -2), 2, null);
      // A width of 0 in ConstraintLayout means match-constraint: name and type stretch from the
      // image's right edge to the card's right edge, and long text wraps instead of pushing the
      // layout.
      StatefulContainerComponent.addChild(this, productNameView, 0,
              new ConstraintLayout.LayoutParams(0, -2), 2, null);
      StatefulContainerComponent.addChild(this, productTypeView, 0,
              new ConstraintLayout.LayoutParams(0, -2), 2, null);
      StatefulContainerComponent.addChild(this, productImageView, 0,
              new ConstraintLayout.LayoutParams(-2, -2), 2, null);
      // Divider and guideline are added without explicit layout params.
      StatefulContainerComponent.addChild(this, dividerView, 0, null, 6, null);
      StatefulContainerComponent.addChild(this, dateLabelView, 0,
              new ConstraintLayout.LayoutParams(-2, -2), 2, null);
      StatefulContainerComponent.addChild(this, dateTextView, 0,
              new ConstraintLayout.LayoutParams(-2, -2), 2, null);
      StatefulContainerComponent.addChild(this, nominalLabelView, 0,
              new ConstraintLayout.LayoutParams(-2, -2), 2, null);
      StatefulContainerComponent.addChild(this, nominalTextView, 0,
              new ConstraintLayout.LayoutParams(-2, -2), 2, null);
      StatefulContainerComponent.addChild(this, guideline, 0, null, 6, null);
      // DP12 inner padding on all sides of the card; parent-anchored constraints measure from
      // inside this padding.
      this.setSpacing(Spacing.DP12, Spacing.DP12);

      GradientDrawable background = new GradientDrawable();
      DrawableHelper.setCornerRadii(background, new Corners((int) Dimens.cardCornerRadius));
      // Shape 0 is GradientDrawable.RECTANGLE; the rounded corners come from the Corners radii set
      // just above.
      background.setShape(0);
      background.setColor(ActionKeys.cardBackgroundColor);
      background.setStroke(DpUtils.dp(1), ActionKeys.cardBorderColor);
      this.setBackgroundKeepPadding(background);

      // Side numbers follow ConstraintSet's constants: 1 left, 2 right, 3 top, 4 bottom. Calls
      // that pass a Spacing use it as the gap; the others pass none.
      ConstraintSet set = new ConstraintSet();
      StickyHeaderKt.cloneConstraints(set, this);
      // Tag row is pinned to the card's top-left corner (left to left here, top to top next).
      StickyHeaderKt.connectViews(set,
              new ConstraintPoint(tagContainer.getId2(), 1),
              new ConstraintPoint(this.getId2(), 1),
              null, 4);
      StickyHeaderKt.connectViews(set,
              new ConstraintPoint(tagContainer.getId2(), 3),
              new ConstraintPoint(this.getId2(), 3),
              null, 4);
      // Image sits at the left edge, DP12 below the tag row. Together with the name's
      // left-to-image-right link, this puts the image and text side by side.
      StickyHeaderKt.connectViews(set,
              new ConstraintPoint(productImageView.getId2(), 1),
              new ConstraintPoint(this.getId2(), 1),
              null, 4);
      StickyHeaderKt.connectViews(set,
              new ConstraintPoint(productImageView.getId2(), 3),
              new ConstraintPoint(tagContainer.getId2(), 4),
              Spacing.DP12);
      // Name starts DP12 right of the image and ends at the card's right edge; this is what gives
      // the zero-width name its actual width.
      StickyHeaderKt.connectViews(set,
              new ConstraintPoint(productNameView.getId2(), 1),
              new ConstraintPoint(productImageView.getId2(), 2),
              Spacing.DP12);
      StickyHeaderKt.connectViews(set,
              new ConstraintPoint(productNameView.getId2(), 2),
              new ConstraintPoint(this.getId2(), 2),
              null, 4);
      // Name top lines up with the image top: both hang DP12 below the tag row.
      StickyHeaderKt.connectViews(set,
              new ConstraintPoint(productNameView.getId2(), 3),
              new ConstraintPoint(tagContainer.getId2(), 4),
              Spacing.DP12);
      // Type shares the name's left edge and the card's right edge, and sits DP4 under the name.
      StickyHeaderKt.connectViews(set,
              new ConstraintPoint(productTypeView.getId2(), 1),
              new ConstraintPoint(productNameView.getId2(), 1),
              null, 4);
      StickyHeaderKt.connectViews(set,
              new ConstraintPoint(productTypeView.getId2(), 2),
              new ConstraintPoint(this.getId2(), 2),
              null, 4);
      StickyHeaderKt.connectViews(set,
              new ConstraintPoint(productTypeView.getId2(), 3),
              new ConstraintPoint(productNameView.getId2(), 4),
              Spacing.DP4);
      // Divider hangs DP12 below the type text, not below the image, and spans left to right
      // across the card.
      StickyHeaderKt.connectViews(set,
              new ConstraintPoint(dividerView.getId2(), 3),
              new ConstraintPoint(productTypeView.getId2(), 4),
              Spacing.DP12);
      StickyHeaderKt.connectViews(set,
              new ConstraintPoint(dividerView.getId2(), 1),
              new ConstraintPoint(this.getId2(), 1),
              null, 4);
      StickyHeaderKt.connectViews(set,
              new ConstraintPoint(dividerView.getId2(), 2),
              new ConstraintPoint(this.getId2(), 2),
              null, 4);
      // Left column: date label DP12 under the divider, date value DP4 under the label, both on
      // the card's left edge.
      StickyHeaderKt.connectViews(set,
              new ConstraintPoint(dateLabelView.getId2(), 3),
              new ConstraintPoint(dividerView.getId2(), 4),
              Spacing.DP12);
      StickyHeaderKt.connectViews(set,
              new ConstraintPoint(dateLabelView.getId2(), 1),
              new ConstraintPoint(this.getId2(), 1),
              null, 4);
      StickyHeaderKt.connectViews(set,
              new ConstraintPoint(dateTextView.getId2(), 3),
              new ConstraintPoint(dateLabelView.getId2(), 4),
              Spacing.DP4);
      StickyHeaderKt.connectViews(set,
              new ConstraintPoint(dateTextView.getId2(), 1),
              new ConstraintPoint(this.getId2(), 1),
              null, 4);
      // Right column: nominal label and value mirror the date column's vertical gaps but start at
      // the 50% guideline. On a 300px content width they start at x=150.
      StickyHeaderKt.connectViews(set,
              new ConstraintPoint(nominalLabelView.getId2(), 3),
              new ConstraintPoint(dividerView.getId2(), 4),
              Spacing.DP12);
      StickyHeaderKt.connectViews(set,
              new ConstraintPoint(nominalLabelView.getId2(), 1),
              new ConstraintPoint(guideline.getId2(), 1),
              null, 4);
      StickyHeaderKt.connectViews(set,
              new ConstraintPoint(nominalTextView.getId2(), 3),
              new ConstraintPoint(nominalLabelView.getId2(), 4),
              Spacing.DP4);
      StickyHeaderKt.connectViews(set,
              new ConstraintPoint(nominalTextView.getId2(), 1),
              new ConstraintPoint(guideline.getId2(), 1),
              null, 4);

      // Applies the collected connections to the children of this card; constraints set on the
      // individual layout params earlier are replaced by this set.
      StickyHeaderKt.applyConstraints(set, this);
   }

   @Override
   public Object createState() {
      // Each call returns a fresh state with the defaults from TransactionItemState's constructor:
      // WAITED status, a 32dp circular image and DP16 start and top anchors.
      return new TransactionItemState();
   }

   @Override
   public void bindState(Object s) {
      // Any other state type throws ClassCastException here, before any view is touched.
      TransactionItemState state = (TransactionItemState) s;
      // Outer margins of the card come from the state's four anchors; the defaults give DP16 start
      // and top and DP0 end and bottom.
      this.updateMargins(state.startAnchor, state.endAnchor, state.topAnchor, state.bottomAnchor);
      this.productNameView.setState(state.productNameModel);
      this.productTypeView.setState(state.productTypeModel);
      this.productImageView.setState(state.imageModel);
      this.dividerView.setState(state.dividerModel);
      this.dateLabelView.setState(state.dateLabelModel);
      this.nominalLabelView.setState(state.nominalLabelModel);
      this.dateTextView.setState(state.dateTextModel);
      this.nominalTextView.setState(state.nominalTextModel);

      Component tagContainer = this.tagContainer;
      // A new drawable is built on each bind because its fill depends on the status; corners use
      // the status radius, not the card radius.
      GradientDrawable bg = new GradientDrawable();
      DrawableHelper.setCornerRadii(bg, new Corners((int) Dimens.statusCornerRadius));
      bg.setColor(state.status.getBackgroundColor());
      tagContainer.setBackgroundKeepPadding(bg);

      StatefulComponent textTagView = this.textTagView;
      LabelView.LabelState tagState = state.textTagModel;
      // The status colour is written into the caller's tag model before it is applied, so any text
      // colour set on textTagModel is replaced on every bind.
      tagState.textColor = state.status.getTextColor();
      textTagView.setState(tagState);

      // The countdown is only shown while the transaction waits and its deadline has not passed yet.
      if (state.status == TransactionItemCard2.TransactionStatus.WAITED &&
              ((Number) AppUtils.getValue(state.countdown, TransactionItemState.$$delegatedProperties[8])).longValue() > System.currentTimeMillis()) {
         // The deadline is read through $$delegatedProperties[8], the "countdown" entry, and
         // compared with wall-clock milliseconds. For example, countdown = now + 90000 shows the
         // countdown; any value at or below now, or any status other than WAITED, hides it.
         this.countdownView.setState(state.countdownModel);
         this.countdownView.setVisibility2(View.VISIBLE);
         // Margins are cleared only on this visible path; the hidden path leaves them as they are,
         // which has no effect while the view is GONE.
         Component.clearMargins(this.countdownView, null, null, null, null, 15, null);
      }
      else {
         // GONE removes the countdown from layout, so the tag row shrinks to the status label
         // alone.
         this.countdownView.setVisibility2(View.GONE);
      }

   }

   @Override
   public void clearState() {
      // The timer is cancelled before the state is dropped, so a countdown from the previous
      // binding does not keep ticking once the card is reused.
      this.countdownView.cancelTimer();
      this.state = null;
   }

   /**
    * Five transaction statuses, each giving the tag's text colour and the tag row's fill colour
    * from ActionKeys. bindState uses both colours, and only WAITED can reveal the countdown.
    */
   public static enum TransactionStatus implements StatusStyle {
      WAITED {
         @Override
         public int getTextColor() {
            return ActionKeys.waitedTextColor;
         }

         @Override
         public int getBackgroundColor() {
            return ActionKeys.waitedBackgroundColor;
         }
      },
      CONFIRMATION {
         @Override
         public int getTextColor() {
            return ActionKeys.confirmationTextColor;
         }

         @Override
         public int getBackgroundColor() {
            return ActionKeys.confirmationBackgroundColor;
         }
      },
      PROCESS {
         @Override
         public int getTextColor() {
            return ActionKeys.processTextColor;
         }

         @Override
         public int getBackgroundColor() {
            return ActionKeys.processBackgroundColor;
         }
      },
      DONE {
         @Override
         public int getTextColor() {
            return ActionKeys.doneTextColor;
         }

         @Override
         public int getBackgroundColor() {
            return ActionKeys.doneBackgroundColor;
         }
      },
      FAILED {
         @Override
         public int getTextColor() {
            return ActionKeys.failedTextColor;
         }

         @Override
         public int getBackgroundColor() {
            return ActionKeys.failedBackgroundColor;
         }
      }
   }

   /**
    * Pair of int colours per status: getTextColor goes to the tag text, getBackgroundColor to the
    * tag row's fill.
    */
   public interface StatusStyle {
      int getTextColor();

      int getBackgroundColor();
   }

   /**
    * Per-card data. It holds one model per child view and KMutableProperty0 references bound to
    * single fields of those models, so setting productName, for example, writes straight into
    * productNameModel.text. The models are final; callers change their fields rather than
    * replacing them.
    */
   public static final class TransactionItemState {
      /**
       * Property metadata in a fixed order. bindState reads index 8 expecting the countdown entry,
       * so inserting or reordering entries before it changes which property that read resolves.
       */
      public static final KProperty[] $$delegatedProperties = new KProperty[]{
              Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(TransactionItemCard2.TransactionItemState.class), "productName", "getProductName()Ljava/lang/String;")),
              Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(TransactionItemCard2.TransactionItemState.class), "productNameMaxLines", "getProductNameMaxLines()I")),
              Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(TransactionItemCard2.TransactionItemState.class), "productType", "getProductType()Ljava/lang/String;")),
              Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(TransactionItemCard2.TransactionItemState.class), "imageLogo", "getImageLogo()Lcom/rensavan/android/lib/ui/ImageHolder;")),
              Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(TransactionItemCard2.TransactionItemState.class), "dateLabel", "getDateLabel()Ljava/lang/String;")),
              Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(TransactionItemCard2.TransactionItemState.class), "dateText", "getDateText()Ljava/lang/String;")),
              Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(TransactionItemCard2.TransactionItemState.class), "nominalLabel", "getNominalLabel()Ljava/lang/String;")),
              Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(TransactionItemCard2.TransactionItemState.class), "nominalText", "getNominalText()Ljava/lang/String;")),
              Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(TransactionItemCard2.TransactionItemState.class), "countdown", "getCountdown()J")),
              Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(TransactionItemCard2.TransactionItemState.class), "textTag", "getTextTag()Ljava/lang/String;"))};

      public final LabelView.LabelState productNameModel = new LabelView.LabelState();
      public final LabelView.LabelState productTypeModel = new LabelView.LabelState();
      /**
       * Preset in the constructor to a 32dp circle-cropped, centre-inside image; the caller
       * supplies only the image through imageLogo.
       */
      public final ArrowView.ArrowState imageModel;
      public final LabelView.LabelState textTagModel;
      public final SeparatorLineView.SeparatorLineModel dividerModel;
      public final TextItemView.TextState dateLabelModel;
      public final TextItemView.TextState nominalLabelModel;
      public final TextItemView.TextState dateTextModel;
      public final TextItemView.TextState nominalTextModel;
      /**
       * Holds the countdown deadline in milliseconds and a transparent style; bindState hands it
       * to countdownView only on the visible path.
       */
      public final CountdownState.CountdownViewState countdownModel;
      public final KMutableProperty0 productName;
      public final KMutableProperty0 productNameMaxLines;
      public final KMutableProperty0 productType;
      public final KMutableProperty0 imageLogo;
      public final KMutableProperty0 dateLabel;
      public final KMutableProperty0 dateText;
      public final KMutableProperty0 nominalLabel;
      public final KMutableProperty0 nominalText;
      public final KMutableProperty0 countdown;
      /**
       * Mutable and defaulting to WAITED. It selects the tag colours and gates the countdown in
       * bindState.
       */
      public TransactionStatus status;
      public final KMutableProperty0 textTag;
      /**
       * The four anchors feed updateMargins on every bind; a null here is passed through as is.
       */
      public Spacing startAnchor;
      public Spacing endAnchor;
      public Spacing topAnchor;
      public Spacing bottomAnchor;

      public TransactionItemState() {
         ArrowView.ArrowState imageState = new ArrowView.ArrowState();
         // Width and height are both 32dp converted to pixels; the remaining arguments are kept as
         // given.
         imageState.setImageSize(new ImageSize(DpUtils.dp(32), DpUtils.dp(32), 0, 0.0F, 12));
         imageState.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
         ImageLoadOptions loadOptions = new GlideImageConfig();
         // Glide applies the transformations in order: CenterInside first fits the picture inside
         // the 32dp box, then CircleCrop cuts it to a circle.
         loadOptions.transformation = new MultiTransformation<>(new CenterInside(), new CircleCrop());
         imageState.setLoadOptions(loadOptions);
         this.imageModel = imageState;
         this.textTagModel = new LabelView.LabelState();
         SeparatorLineView.SeparatorLineModel dividerState = new SeparatorLineView.SeparatorLineModel();
         dividerState.color = ActionKeys.separatorColor;
         this.dividerModel = dividerState;
         TextItemView.TextState dateLabelState = new TextItemView.TextState();
         // The chained assignment keeps the label colour, so the date and nominal labels share one
         // colour while their value texts keep the TextState default.
         int labelColor = dateLabelState.textColor = ActionKeys.labelTextColor;
         this.dateLabelModel = dateLabelState;
         TextItemView.TextState nominalLabelState = new TextItemView.TextState();
         nominalLabelState.textColor = labelColor;
         this.nominalLabelModel = nominalLabelState;
         this.dateTextModel = new TextItemView.TextState();
         this.nominalTextModel = new TextItemView.TextState();
         CountdownState.CountdownViewState countdownState = new CountdownState.CountdownViewState();
         // The countdown gets the TRANSPARENT style declared at the end of this class.
         countdownState.setStyle(TransactionItemCard2.BackgroundStyle.TRANSPARENT);
         this.countdownModel = countdownState;
         // Each reference below reads and writes one field of the model passed as its receiver.
         // Here the field is productNameModel.text; set casts its value to String, so any other
         // type throws ClassCastException.
         this.productName = new MutablePropertyReference0Impl(this.productNameModel, LabelView.LabelState.class, "text", "getText()Ljava/lang/String;", 0) {
            @Override
            public Object get() {
               return ((LabelView.LabelState) receiver).text;
            }

            @Override
            public void set(Object value) {
               ((LabelView.LabelState) receiver).text = (String) value;
            }
         };
         // set accepts any Number and keeps only intValue(), so 2.7 becomes 2 maxLines.
         this.productNameMaxLines = new MutablePropertyReference0Impl(this.productNameModel, LabelView.LabelState.class, "maxLines", "getMaxLines()I", 0) {
            @Override
            public Object get() {
               return ((LabelView.LabelState) receiver).maxLines;
            }

            @Override
            public void set(Object value) {
               ((LabelView.LabelState) receiver).maxLines = ((Number) value).intValue();
            }
         };
         this.productType = new MutablePropertyReference0Impl(this.productTypeModel, LabelView.LabelState.class, "text", "getText()Ljava/lang/String;", 0) {
            @Override
            public Object get() {
               return ((LabelView.LabelState) receiver).text;
            }

            @Override
            public void set(Object value) {
               ((LabelView.LabelState) receiver).text = (String) value;
            }
         };
         // Writes the image field of imageModel; set casts the value to DrawableWrapper.
         this.imageLogo = new MutablePropertyReference0Impl(this.imageModel, ArrowView.ArrowState.class, "image", "getImage()Lcom/rensavan/android/lib/ui/ImageHolder;", 0) {
            @Override
            public Object get() {
               return ((ArrowView.ArrowState) receiver).image;
            }

            @Override
            public void set(Object value) {
               ((ArrowView.ArrowState) receiver).image = (DrawableWrapper) value;
            }
         };
         // dateLabel, dateText, nominalLabel and nominalText each bind to the text field of their
         // own TextState, so the four never share a value.
         this.dateLabel = new MutablePropertyReference0Impl(this.dateLabelModel, TextItemView.TextState.class, "text", "getText()Ljava/lang/String;", 0) {
            @Override
            public Object get() {
               return ((TextItemView.TextState) receiver).text;
            }

            @Override
            public void set(Object value) {
               ((TextItemView.TextState) receiver).text = (String) value;
            }
         };
         this.dateText = new MutablePropertyReference0Impl(this.dateTextModel, TextItemView.TextState.class, "text", "getText()Ljava/lang/String;", 0) {
            @Override
            public Object get() {
               return ((TextItemView.TextState) receiver).text;
            }

            @Override
            public void set(Object value) {
               ((TextItemView.TextState) receiver).text = (String) value;
            }
         };
         this.nominalLabel = new MutablePropertyReference0Impl(this.nominalLabelModel, TextItemView.TextState.class, "text", "getText()Ljava/lang/String;", 0) {
            @Override
            public Object get() {
               return ((TextItemView.TextState) receiver).text;
            }

            @Override
            public void set(Object value) {
               ((TextItemView.TextState) receiver).text = (String) value;
            }
         };
         this.nominalText = new MutablePropertyReference0Impl(this.nominalTextModel, TextItemView.TextState.class, "text", "getText()Ljava/lang/String;", 0) {
            @Override
            public Object get() {
               return ((TextItemView.TextState) receiver).text;
            }

            @Override
            public void set(Object value) {
               ((TextItemView.TextState) receiver).text = (String) value;
            }
         };
         // set takes any Number and stores longValue(); an Integer 5000 becomes 5000L, which
         // bindState compares with System.currentTimeMillis().
         this.countdown = new MutablePropertyReference0Impl(this.countdownModel, CountdownState.CountdownViewState.class, "countdown", "getCountdown()J", 0) {
            @Override
            public Object get() {
               return ((CountdownState.CountdownViewState) receiver).countdown;
            }

            @Override
            public void set(Object value) {
               ((CountdownState.CountdownViewState) receiver).countdown = ((Number) value).longValue();
            }
         };
         this.status = TransactionStatus.WAITED;
         // Writes textTagModel.text; the colour of that model is left to bindState, which derives
         // it from status.
         this.textTag = new MutablePropertyReference0Impl(this.textTagModel, LabelView.LabelState.class, "text", "getText()Ljava/lang/String;", 0) {
            @Override
            public Object get() {
               return ((LabelView.LabelState) receiver).text;
            }

            @Override
            public void set(Object value) {
               ((LabelView.LabelState) receiver).text = (String) value;
            }
         };
         // Default outer spacing: DP16 on start and top, DP0 on end and bottom.
         this.startAnchor = Spacing.DP16;
         this.endAnchor = Spacing.DP0;
         this.topAnchor = Spacing.DP16;
         this.bottomAnchor = Spacing.DP0;
      }

   }

   /**
    * Single countdown style. Its background getter returns Integer, so null is allowed, and
    * TRANSPARENT returns null for it. Its text colour is the WAITED one, which matches the only
    * status under which bindState shows the countdown.
    */
   public static enum BackgroundStyle implements Style {
      TRANSPARENT {
         @Override
         public int getTextColor() {
            return ActionKeys.waitedTextColor;
         }

         @Override
         public Integer getBackgroundColor() {
            return null;
         }
      }
   }
}
