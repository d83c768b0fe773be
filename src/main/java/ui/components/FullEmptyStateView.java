/*
 * Shows an empty-state panel of icon, title, description and up to two action buttons, laid out
 * from an EmptyStateModel. The constructor clears the buttons' own spacing and sets one margin on
 * their container. bindState then pushes the model into each child, hides a button whose text is
 * null or blank, and sizes the description margins. When both buttons show, it also applies the
 * model's button orientation. Last, it picks size and gravity from the SizeMode tag; new models
 * default to WRAP with primary and secondary button variants.
 */
package ui.components;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import kotlin.jvm.internal.Ref.ObjectRef;

import app.emptystate.ActionTypeUpdater;
import app.emptystate.DescriptionBinder;
import app.emptystate.EmptyStateContainer;
import app.emptystate.ImageBinder;
import app.emptystate.MainActionBinder;
import app.emptystate.SecondaryActionBinder;
import app.emptystate.TitleBinder;

import app.image.PlainTextWidget;

import app.imageloader.ViewUtils;

import app.utils.PrefDelegates;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import app.theme.ColorTokens;

import app.ui.Component;
import app.ui.Spacing;

import app.ui.button.ButtonBase;

import app.card.VerticalHolder;

import fab.LoadingButton;

import com.quadenex.android.R;

public final class FullEmptyStateView extends EmptyStateContainer {
   public FullEmptyStateView(Context context) {
      super(context);
      this.setId(R.id.emptyStateFullMV);
      Component mainAction = this.mainActionView;
      Spacing x0 = Spacing.x0;
      mainAction.updateSpacing(x0, x0);
      this.secondaryActionView.updateSpacing(x0, x0);
      // 13 is the Kotlin default-argument mask (bits 0, 2 and 3), so only the second margin,
      // Spacing.x16, is applied and the other three keep their defaults.
      Component.updateMargins$default(this.actionContainer, null, Spacing.x16, null, null, 13, null);
   }

   @Override
   public EmptyStateContainer.EmptyStateModel createState() {
      return new FullEmptyStateView.FullEmptyStateModel();
   }

   @Override
   public void bindState(EmptyStateContainer.EmptyStateModel value) {
      EmptyStateContainer.EmptyStateModel state = (EmptyStateContainer.EmptyStateModel)value;
      Intrinsics.checkNotNullParameter(state, "state");
      this.iconView.patchState(new ImageBinder(state));
      this.titleView.patchState(new TitleBinder(state));
      this.descriptionView.patchState(new DescriptionBinder(state));
      LoadingButton mainAction = this.mainActionView;
      String mainActionText = state.mainActionText;
      // 8 = View.GONE, 0 = View.VISIBLE
      mainAction.setVisibility(mainActionText == null || StringsKt.isBlank(mainActionText) ? 8 : 0);
      mainAction.patchState(new MainActionBinder(state));
      LoadingButton secondaryAction = this.secondaryActionView;
      String secondaryActionText = state.secondaryActionText;
      secondaryAction.setVisibility(secondaryActionText == null || StringsKt.isBlank(secondaryActionText) ? 8 : 0);
      secondaryAction.patchState(new SecondaryActionBinder(state));
      PlainTextWidget description = this.descriptionView;
      Spacing x4 = Spacing.x4;
      // Starts at Spacing.x0 and is handed to ActionTypeUpdater through update; whatever it holds
      // once update returns becomes the description's fourth margin.
      ObjectRef<Spacing> actionSpacing = new ObjectRef<>();
      actionSpacing.element = Spacing.x0;
      this.update(new ActionTypeUpdater(actionSpacing));
      // Mask 2 defaults only the second margin, leaving x4 on the first and third and the computed
      // action spacing on the fourth.
      Component.updateMargins$default(description, x4, null, x4, actionSpacing.element, 2, null);
      this.iconView.patchState(AspectRatioBinder.INSTANCE);
      // Orientation is set only when both buttons are visible; with one or none, the container
      // keeps whatever orientation an earlier bind left.
      if (ViewUtils.isVisible(this.mainActionView.getView()) && ViewUtils.isVisible(this.secondaryActionView.getView())) {
         VerticalHolder container = this.actionContainer;
         int orientation = state.buttonOrientation;
         container.recycler.setOrientation(orientation);
         // Horizontal actions share the row equally
         if (state.buttonOrientation == 0) {
            View mainView = this.mainActionView.getView();
            LinearLayout.LayoutParams mainParams = new LinearLayout.LayoutParams(-1, -2);
            mainParams.weight = 1.0F;
            mainView.setLayoutParams(mainParams);
            LoadingButton weightedMainAction = this.mainActionView;
            Spacing x8 = Spacing.x8;
            // Mask 11 keeps only the third argument (x8), and the mask 14 below keeps only the
            // first, so the main button gets x8 on its third margin and the secondary button gets
            // x8 on its first.
            Component.updateMargins$default(weightedMainAction, null, null, x8, null, 11, null);
            View secondaryView = this.secondaryActionView.getView();
            LinearLayout.LayoutParams secondaryParams = new LinearLayout.LayoutParams(-1, -2);
            secondaryParams.weight = 1.0F;
            secondaryView.setLayoutParams(secondaryParams);
            Component.updateMargins$default(this.secondaryActionView, x8, null, null, null, 14, null);
         }
      }

      int gravity;
      if (state.tag == SizeMode.MATCH) {
         // Mask 1 defaults the first size argument, so only the second is set: -1 for MATCH and -2
         // for WRAP.
         Component.updateSize$default(this, null, -1, 1, null);
         // Gravity.CENTER
         gravity = 17;
      } else {
         Component.updateSize$default(this, null, -2, 1, null);
         // Gravity.TOP | Gravity.START
         gravity = 8388659;
      }

      PrefDelegates.setGravity(this, gravity);
   }

   public static enum SizeMode implements EmptyStateContainer.EmptyStateTag {
      WRAP,
      MATCH;
   }

   public static final class FullEmptyStateModel extends EmptyStateContainer.EmptyStateModel {
      public FullEmptyStateModel() {
         this.tag = SizeMode.WRAP;
         Intrinsics.checkNotNullParameter(ButtonBase.ButtonVariant.PRIMARY, "<set-?>");
         this.mainActionStyle = ButtonBase.ButtonVariant.PRIMARY;
         Intrinsics.checkNotNullParameter(ButtonBase.ButtonVariant.SECONDARY, "<set-?>");
         this.secondaryActionStyle = ButtonBase.ButtonVariant.SECONDARY;
         this.titleColor = ColorTokens.CARD_PRODUCT_TITLE_COLOR;
         this.descriptionColor = ColorTokens.FLOATING_BUTTON_BLUE_SECONDARY_TEXT_COLOR;
      }
   }
}
