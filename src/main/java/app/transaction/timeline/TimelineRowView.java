/*
 * Builds one row of a transaction timeline: a 24dp rounded step badge showing either a step number
 * or a tick, an optional dots icon under the badge, a title beside it, an optional description
 * under the title and an optional link at the far end. The constructor creates and constrains the
 * seven child views once. bindState then pushes a State onto them and decides which children are
 * visible. State owns the child models, and its property references let callers write text and the
 * click listener straight into those models before a bind.
 */
package app.transaction.timeline;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import app.sticky.ActionKeys;
import app.sticky.StickyHeaderKt;
import app.theme.TextStyle;

import kotlin.text.StringsKt;

import app.ui.Component;
import app.ui.Spacing;
import app.ui.StatefulComponent;
import app.ui.StatefulContainerComponent;

import app.imageloader.ConstraintPoint;
import app.imageloader.Corners;
import app.imageloader.DrawableHelper;

import app.cache.ui.ViewStateHelper;


import app.drawable.DrawableProvider;

import app.drawable.DrawableWrapper;

import kotlin.reflect.KMutableProperty0;

import widgets.CopyButton;
import widgets.IconView2;
import widgets.IconViewConfig;
import widget.LabelView;
import widgets.PrefixView;

import app.ui.button.LinkButton;

import app.util.DpUtils;

import ui.components.DefaultStateView;

import com.quadenex.android.R;

/**
 * The set of children is fixed at construction; bindState only changes their state and visibility
 * and never adds or removes views.
 */
public final class TimelineRowView extends StatefulContainerComponent {
   public final LinkButton linkText;
   public final LabelView stepNumber;
   public final DefaultStateView stepBackground;
   public final IconView2 stepTick;
   public final IconView2 dotsIcon;
   public final CopyButton title;
   public final PrefixView description;

   /**
    * Each child gets its id before it is added and constrained, because every connect call below
    * addresses children through getId2().
    */
   public TimelineRowView(Context context) {
      super(context, Factory.INSTANCE);
      DefaultStateView backgroundView = new DefaultStateView(context);
      backgroundView.setId2(R.id.trxDetailTimelineRowMV_stepBackgroundAV);
      this.stepBackground = backgroundView;
      LabelView numberView = new LabelView(context);
      numberView.setId2(R.id.trxDetailTimelineRowMV_stepNumberAV);
      this.stepNumber = numberView;
      IconView2 tickView = new IconView2(context);
      tickView.setId2(R.id.trxDetailTimelineRowMV_stepTickIconAV);
      this.stepTick = tickView;
      IconView2 dotsView = new IconView2(context);
      dotsView.setId2(R.id.trxDetailTimelineRowMV_dotsIconAV);
      this.dotsIcon = dotsView;
      CopyButton titleView = new CopyButton(context);
      titleView.setId2(R.id.trxDetailTimelineRowMV_titleAV);
      this.title = titleView;
      PrefixView descriptionView = new PrefixView(context);
      descriptionView.setId2(R.id.trxDetailTimelineRowMV_descriptionAV);
      this.description = descriptionView;
      LinkButton linkView = new LinkButton(context);
      linkView.setId2(R.id.trxDetailTimelineRowMV_linkTextAV);
      this.linkText = linkView;
      this.setId2(R.id.trxDetailTimelineRowMV);
      this.setSpacing(Spacing.x4, Spacing.x4);
      StatefulContainerComponent container = this;
      // The badge is a fixed 24dp square. The other children use wrap content (-2), except the
      // title and description: their width 0 is ConstraintLayout's match-constraint, so their
      // horizontal anchors decide their width.
      StatefulContainerComponent.addComponent$default(container, this.stepBackground, 0, new ConstraintLayout.LayoutParams(DpUtils.dp(24), DpUtils.dp(24)), 2, null);
      StatefulContainerComponent.addComponent$default(container, this.stepNumber, 0, new ConstraintLayout.LayoutParams(-2, -2), 2, null);
      StatefulContainerComponent.addComponent$default(container, this.stepTick, 0, new ConstraintLayout.LayoutParams(-2, -2), 2, null);
      StatefulContainerComponent.addComponent$default(container, this.dotsIcon, 0, new ConstraintLayout.LayoutParams(-2, -2), 2, null);
      StatefulContainerComponent.addComponent$default(container, this.linkText, 0, new ConstraintLayout.LayoutParams(-2, -2), 2, null);
      StatefulContainerComponent.addComponent$default(container, this.title, 0, new ConstraintLayout.LayoutParams(0, -2), 2, null);
      StatefulContainerComponent.addComponent$default(container, this.description, 0, new ConstraintLayout.LayoutParams(0, -2), 2, null);
      ConstraintSet constraints = new ConstraintSet();
      // Cloning runs after all seven children are added, so their layout params become the
      // starting set. The connects below amend that set, and applyConstraints writes it back at
      // the end. Side numbers match ConstraintSet's LEFT (1), RIGHT (2), TOP (3) and BOTTOM (4).
      StickyHeaderKt.cloneConstraints(constraints, container);
      // The badge is anchored only to the row's left and top. Every other child is placed relative
      // to the badge, the row edge or the title.
      StickyHeaderKt.connect$default(constraints, new ConstraintPoint(this.stepBackground.getId2(), 1), new ConstraintPoint(container.getId2(), 1), null, 4);
      StickyHeaderKt.connect$default(constraints, new ConstraintPoint(this.stepBackground.getId2(), 3), new ConstraintPoint(container.getId2(), 3), null, 4);
      // Pairing all four sides of the number with the same four sides of the badge centres the
      // number on it. The tick uses the same four pairs, so whichever of the two is visible sits
      // in the same spot.
      StickyHeaderKt.connect$default(constraints, new ConstraintPoint(this.stepNumber.getId2(), 1), new ConstraintPoint(this.stepBackground.getId2(), 1), null, 4);
      StickyHeaderKt.connect$default(constraints, new ConstraintPoint(this.stepNumber.getId2(), 2), new ConstraintPoint(this.stepBackground.getId2(), 2), null, 4);
      StickyHeaderKt.connect$default(constraints, new ConstraintPoint(this.stepNumber.getId2(), 3), new ConstraintPoint(this.stepBackground.getId2(), 3), null, 4);
      StickyHeaderKt.connect$default(constraints, new ConstraintPoint(this.stepNumber.getId2(), 4), new ConstraintPoint(this.stepBackground.getId2(), 4), null, 4);
      StickyHeaderKt.connect$default(constraints, new ConstraintPoint(this.stepTick.getId2(), 1), new ConstraintPoint(this.stepBackground.getId2(), 1), null, 4);
      StickyHeaderKt.connect$default(constraints, new ConstraintPoint(this.stepTick.getId2(), 2), new ConstraintPoint(this.stepBackground.getId2(), 2), null, 4);
      StickyHeaderKt.connect$default(constraints, new ConstraintPoint(this.stepTick.getId2(), 3), new ConstraintPoint(this.stepBackground.getId2(), 3), null, 4);
      StickyHeaderKt.connect$default(constraints, new ConstraintPoint(this.stepTick.getId2(), 4), new ConstraintPoint(this.stepBackground.getId2(), 4), null, 4);
      // The dots icon is centred horizontally on the badge, and its top hangs x8 below the badge's
      // bottom.
      StickyHeaderKt.connect$default(constraints, new ConstraintPoint(this.dotsIcon.getId2(), 1), new ConstraintPoint(this.stepBackground.getId2(), 1), null, 4);
      StickyHeaderKt.connect$default(constraints, new ConstraintPoint(this.dotsIcon.getId2(), 2), new ConstraintPoint(this.stepBackground.getId2(), 2), null, 4);
      StickyHeaderKt.connect(constraints, new ConstraintPoint(this.dotsIcon.getId2(), 3), new ConstraintPoint(this.stepBackground.getId2(), 4), Spacing.x8);
      // The link is pinned to the row's right edge and centred vertically on the badge.
      StickyHeaderKt.connect$default(constraints, new ConstraintPoint(this.linkText.getId2(), 2), new ConstraintPoint(container.getId2(), 2), null, 4);
      StickyHeaderKt.connect$default(constraints, new ConstraintPoint(this.linkText.getId2(), 3), new ConstraintPoint(this.stepBackground.getId2(), 3), null, 4);
      StickyHeaderKt.connect$default(constraints, new ConstraintPoint(this.linkText.getId2(), 4), new ConstraintPoint(this.stepBackground.getId2(), 4), null, 4);
      // The title spans from the badge's right to the link's left with x12 gaps on both sides and
      // is centred vertically on the badge. Bias 0 puts any leftover horizontal space on the
      // right.
      StickyHeaderKt.connect(constraints, new ConstraintPoint(this.title.getId2(), 1), new ConstraintPoint(this.stepBackground.getId2(), 2), Spacing.x12);
      StickyHeaderKt.connect(constraints, new ConstraintPoint(this.title.getId2(), 2), new ConstraintPoint(this.linkText.getId2(), 1), Spacing.x12);
      StickyHeaderKt.connect$default(constraints, new ConstraintPoint(this.title.getId2(), 3), new ConstraintPoint(this.stepBackground.getId2(), 3), null, 4);
      StickyHeaderKt.connect$default(constraints, new ConstraintPoint(this.title.getId2(), 4), new ConstraintPoint(this.stepBackground.getId2(), 4), null, 4);
      Spacing zeroSpacing = Spacing.x0;
      constraints.setHorizontalBias(this.title.getId2(), 0f);
      // The description takes the title's left and right edges and sits x2 below the title's
      // bottom.
      StickyHeaderKt.connect$default(constraints, new ConstraintPoint(this.description.getId2(), 1), new ConstraintPoint(this.title.getId2(), 1), null, 4);
      StickyHeaderKt.connect$default(constraints, new ConstraintPoint(this.description.getId2(), 2), new ConstraintPoint(this.title.getId2(), 2), null, 4);
      StickyHeaderKt.connect(constraints, new ConstraintPoint(this.description.getId2(), 3), new ConstraintPoint(this.title.getId2(), 4), Spacing.x2);
      StickyHeaderKt.applyConstraints(constraints, container);
   }

   @Override
   public void bindState(Object state) {
      TimelineRowView.State rowState = (TimelineRowView.State)state;
      String link = (String)rowState.linkText.get();
      boolean showLink = link != null && !StringsKt.isBlank(link);
      CharSequence descriptionValue = (CharSequence)rowState.descriptionText.get();
      boolean showDescription = descriptionValue != null && !StringsKt.isBlank(descriptionValue);
      StatefulComponent backgroundView = this.stepBackground;
      DefaultStateView.DefaultStateModel backgroundState = rowState.background;
      // A new GradientDrawable with 8dp corners is built on every bind and stored in the shared
      // background model, so a change to backgroundColor shows on the next bind.
      GradientDrawable drawable = new GradientDrawable();
      DrawableHelper.setCorners(drawable, new Corners(DpUtils.dp(8)));
      drawable.setColor(rowState.backgroundColor);
      backgroundState.drawable = drawable;
      backgroundView.setState(backgroundState);
      Component stepView;
      // Exactly one of tick and number is shown. The other is set to 8 (View.GONE) inside the
      // branch, and the chosen one is set to 0 (VISIBLE) after it. While the tick is shown, the
      // number's state is not rebound.
      if (rowState.showTick) {
         this.stepTick.setState(rowState.tickState);
         this.stepNumber.setVisibility2(8);
         stepView = this.stepTick;
      } else {
         this.stepNumber.setState(rowState.stepNumberState);
         this.stepTick.setVisibility2(8);
         stepView = this.stepNumber;
      }

      stepView.setVisibility2(0);
      // The dots icon is bound only when it is shown, so a hidden icon keeps the state it last
      // had.
      if (rowState.showDots) {
         this.dotsIcon.setState(rowState.dotsState);
         this.dotsIcon.setVisibility2(0);
      } else {
         this.dotsIcon.setVisibility2(8);
      }

      // The link is bound only when its text is non-blank. When it is gone, the title's right
      // anchor points at a gone widget, which ConstraintLayout resolves as a zero-size point.
      if (showLink) {
         this.linkText.setState(rowState.linkState);
         this.linkText.setVisibility2(0);
      } else {
         this.linkText.setVisibility2(8);
      }

      // The title is bound on every call and is never hidden here.
      this.title.setState(rowState.titleState);
      if (showDescription) {
         this.description.setState(rowState.descriptionState);
         this.description.setVisibility2(0);
      } else {
         this.description.setVisibility2(8);
      }

   }

   @Override
   public Object createState() {
      return new TimelineRowView.State();
   }

   /**
    * Holds one row's models. The KMutableProperty0 fields are bound to those same models, so for
    * example titleText.set("Paid") writes titleState.text, and the next bindState shows it.
    */
   public static final class State {
      /**
       * showTick chooses the tick over the step number, and showDots switches the dots icon on.
       * Both start false.
       */
      public boolean showTick;
      public boolean showDots;
      public final DefaultStateView.DefaultStateModel background = new DefaultStateView.DefaultStateModel();
      public final LabelView.LabelState stepNumberState = new LabelView.LabelState();
      public final IconViewConfig.IconState tickState;
      public final IconViewConfig.IconState dotsState;
      public final LabelView.LabelState titleState;
      public final PrefixView.PrefixState descriptionState;
      public final LinkButton.LinkDefaultStyle linkState;
      public final KMutableProperty0 stepNumberText;
      /**
       * Fill colour for the badge, read on each bind. It defaults to
       * ActionKeys.stepBackgroundColor.
       */
      public int backgroundColor;
      public final KMutableProperty0 titleText;
      public final KMutableProperty0 descriptionText;
      public final KMutableProperty0 linkText;
      public final KMutableProperty0 linkClickListener;

      public State() {
         super();
         // The tick and dots states are built the same way: load a drawable, wrap it, tint it and
         // store it. The iconState and drawable variables are reused for the dots only after
         // tickState holds the first icon.
         IconViewConfig.IconState iconState = new IconViewConfig.IconState();
         DrawableProvider provider = DrawableProvider.INSTANCE;
         Drawable drawable = ViewStateHelper.getDrawable(R.drawable.ico_ui_tick);
         DrawableWrapper icon = new DrawableWrapper(drawable);
         icon.tint = ActionKeys.tickIconColor;
         iconState.icon = icon;
         this.tickState = iconState;
         iconState = new IconViewConfig.IconState();
         drawable = ViewStateHelper.getDrawable(R.drawable.ico_more_vertical);
         icon = new DrawableWrapper(drawable);
         icon.tint = ActionKeys.dotsIconColor;
         iconState.icon = icon;
         this.dotsState = iconState;
         this.titleState = new LabelView.LabelState();
         // The description defaults to caption12 typography and the description colour, while
         // titleState keeps the LabelState defaults.
         PrefixView.PrefixState descriptionStyle = new PrefixView.PrefixState();
         descriptionStyle.setTypographyToken(TextStyle.caption12);
         descriptionStyle.textColor = ActionKeys.descriptionColor;
         this.descriptionState = descriptionStyle;
         this.linkState = new LinkButton.LinkDefaultStyle();
         // Each reference wraps the matching nested model rather than the State, so reads and
         // writes go straight to the field that bindState later pushes into the view. linkText and
         // linkClickListener share linkState.
         this.stepNumberText = new StepNumberTextRef(this.stepNumberState);
         this.backgroundColor = ActionKeys.stepBackgroundColor;
         this.titleText = new TitleTextRef(this.titleState);
         this.descriptionText = new RichTextRef(this.descriptionState);
         this.linkText = new ActionTextRef(this.linkState);
         this.linkClickListener = new ActionClickRef(this.linkState);
      }
   }
}
