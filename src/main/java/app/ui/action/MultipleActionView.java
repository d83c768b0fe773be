/*
 * Two loading buttons in one stateful container, placed side by side or stacked and filled from a
 * MultipleActionState on each render. The constructor builds both buttons through a caller-given
 * factory and gives each a fixed id. setOrientation then adds them to the container in the order
 * and with the layout params its value selects. render tags the view and both buttons, patches
 * each button's text, colors, enabled flag, click listener, icon and loading flag through
 * patchIfVisible, and sets the gap between them only in the side-by-side layout. setOrientation
 * must run before the buttons are in the container at all.
 */
package app.ui.action;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.quadenex.android.R;

import app.util.DpUtils;
import app.icon.IconSpec;
import app.utils.PrefDelegates;
import app.ui.Component;
import app.ui.Spacing;
import app.ui.StatefulComponent;
import app.ui.StatefulContainerComponent;
import app.util.AppUtils;
import fab.LoadingButton;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public class MultipleActionView extends StatefulContainerComponent {
   /**
    * Stays -1 from the constructor until setOrientation runs; 0 is side by side and 1 is stacked,
    * and render adjusts margins only for 0.
    */
   public int orientation;
   public final LoadingButton positiveButton;
   public final LoadingButton negativeButton;

   /**
    * A value other than 0 or 1 still records the orientation but adds neither button.
    */
   public final void setOrientation(int value) {
      PrefDelegates.updateOrientation(this, value);
      this.orientation = value;
      switch(value) {
      case 0:
         // Width 0 with weight 1.0 and wrapped height (-2, WRAP_CONTENT) splits the row evenly
         // between the two buttons; the negative button is added first.
         StatefulContainerComponent.addComponent$default(this, this.negativeButton, 0, new LinearLayout.LayoutParams(0, -2, 1.0F), 2, null);
         StatefulContainerComponent.addComponent$default(this, this.positiveButton, 0, new LinearLayout.LayoutParams(0, -2, 1.0F), 2, null);
         break;
      case 1:
         // Stacked: each button is full width (-1, MATCH_PARENT) with wrapped height, and the
         // positive button is added first.
         StatefulContainerComponent.addComponent$default(this, this.positiveButton, 0, new LinearLayout.LayoutParams(-1, -2), 2, null);
         StatefulContainerComponent.addComponent$default(this, this.negativeButton, 0, new LinearLayout.LayoutParams(-1, -2), 2, null);
         // Only the negative button gets a Spacing.x12 margin, which separates the stacked pair.
         Component.updateMargins$default(this.negativeButton, null, Spacing.x12, null, null, 13, null);
      }

   }

   @Override
   public Object createState() {
      // Each call returns fresh defaults: both visibility flags true, both enabled flags true,
      // default color schemes and the standard tags.
      return new MultipleActionState();
   }

   @Override
   public void render(Object state) {
      Intrinsics.checkNotNullParameter(state, "state");
      // A state object not built by createState fails this cast with ClassCastException.
      final MultipleActionState actionState = (MultipleActionState)state;
      AppUtils.setBindingTag(this, actionState.tag);
      this.positiveButton.setTestTag(actionState.positiveButtonTag);
      this.negativeButton.setTestTag(actionState.negativeButtonTag);
      // Each button is patched through patchIfVisible with a visibility flag, and the nested
      // callbacks copy fields of actionState into the button's LoadingButtonState.
      this.negativeButton.patchIfVisible(actionState.positiveVisible, new Function1() {
         @Override
         public Object invoke(Object arg) {
            this.invoke((StatefulComponent)arg);
            return Unit.INSTANCE;
         }

         public final void invoke(StatefulComponent it) {
            Intrinsics.checkNotNullParameter(it, "it");
            it.patchState(new Function1() {
               @Override
               public Object invoke(Object arg) {
                  this.invoke((LoadingButton.LoadingButtonState)arg);
                  return Unit.INSTANCE;
               }

               public final void invoke(LoadingButton.LoadingButtonState $this$bind) {
                  Intrinsics.checkNotNullParameter($this$bind, "$this$bind");
                  $this$bind.text = actionState.title;
                  $this$bind.setColors(actionState.titleStyle);
                  $this$bind.enabled = actionState.primaryEnabled;
                  $this$bind.clickListener = actionState.titleAction;
                  $this$bind.icon = actionState.titleIcon;
                  $this$bind.loading = actionState.titleEnabled;
               }
            });
         }
      });
      this.positiveButton.patchIfVisible(actionState.negativeVisible, new Function1() {
         @Override
         public Object invoke(Object arg) {
            this.invoke((StatefulComponent)arg);
            return Unit.INSTANCE;
         }

         public final void invoke(StatefulComponent it) {
            Intrinsics.checkNotNullParameter(it, "it");
            it.patchState(new Function1() {
               @Override
               public Object invoke(Object arg) {
                  this.invoke((LoadingButton.LoadingButtonState)arg);
                  return Unit.INSTANCE;
               }

               public final void invoke(LoadingButton.LoadingButtonState $this$bind) {
                  Intrinsics.checkNotNullParameter($this$bind, "$this$bind");
                  $this$bind.text = actionState.subtitle;
                  $this$bind.setColors(actionState.subtitleStyle);
                  $this$bind.enabled = actionState.subtitleEnabled;
                  $this$bind.clickListener = actionState.subtitleAction;
                  $this$bind.icon = actionState.subtitleIcon;
                  $this$bind.loading = actionState.subtitleVisible;
               }
            });
         }
      });
      // The 6 dp gap exists only in the side-by-side layout; stacked mode keeps the margin that
      // setOrientation set.
      if (this.orientation == 0) {
         ViewGroup.LayoutParams params = this.negativeButton.getLayoutParams2();
         // When the params are not LinearLayout.LayoutParams, including null, this button's margin
         // is left untouched.
         if (!(params instanceof LinearLayout.LayoutParams)) {
            params = null;
         }

         LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams)params;
         if (linearParams != null) {
            // For example, with negativeVisible true the right margin becomes dpToPx(6); with it
            // false the margin is 0 and no gap remains.
            linearParams.rightMargin = actionState.negativeVisible ? DpUtils.dpToPx(6) : DpUtils.dpToPx(0);
         }

         params = this.positiveButton.getLayoutParams2();
         if (!(params instanceof LinearLayout.LayoutParams)) {
            params = null;
         }

         linearParams = (LinearLayout.LayoutParams)params;
         if (linearParams != null) {
            linearParams.leftMargin = actionState.positiveVisible ? DpUtils.dpToPx(6) : DpUtils.dpToPx(0);
         }
      }
   }

   /**
    * buttonFactory is called twice with the same context, and each result is cast to
    * LoadingButton; a factory that returned one shared instance would make both fields the same
    * view.
    */
   public MultipleActionView(Context ctx, Function1 buttonFactory) {
      super(ctx, MultipleActionViewFactory.instance);
      LoadingButton button = (LoadingButton)buttonFactory.invoke(ctx);
      button.setId2(R.id.multipleActionBaseMV_negativeAction);
      this.negativeButton = button;
      button = (LoadingButton)buttonFactory.invoke(ctx);
      button.setId2(R.id.multipleActionBaseMV_positiveAction);
      this.positiveButton = button;
      // -1 matches neither orientation case, so render skips the margin step and no button is in
      // the container until setOrientation is called.
      this.orientation = -1;
      this.setSpacing(Spacing.x16, Spacing.x12);
   }

   /** The form list rows build (a constructor reference of one Context): both buttons are ActionButtons. */
   public MultipleActionView(Context ctx) {
      this(ctx, (Function1<Context, button.ActionButton>) button.ActionButton::new);
   }

   /**
    * Mutable holder that render reads in full; the title fields feed one button and the subtitle
    * fields feed the other.
    */
   public static class MultipleActionState {
      public LoadingButton.LoadingColorScheme titleStyle;
      public String title;
      public IconSpec titleIcon;
      public boolean titleEnabled;
      public Function1<? super View, Unit> titleAction;
      public boolean positiveVisible = true;
      public LoadingButton.LoadingColorScheme subtitleStyle;
      public String subtitle;
      public IconSpec subtitleIcon;
      public boolean subtitleEnabled = true;
      public boolean subtitleVisible;
      public Function1<? super View, Unit> subtitleAction;
      public String tag = "multipleAction";
      public boolean primaryEnabled = true;
      public boolean negativeVisible = true;
      public String positiveButtonTag = "multipleAction_positiveButton";
      public String negativeButtonTag = "multipleAction_negativeButton";

      /**
       * Both color schemes start as DefaultLoadingColors, so a fresh state renders with default
       * colors.
       */
      public MultipleActionState() {
         this.titleStyle = new LoadingButton.DefaultLoadingColors();
         this.subtitleStyle = new LoadingButton.DefaultLoadingColors();
      }

      /**
       * The setter rejects null through the Kotlin null check; assigning the public field directly
       * skips that check.
       */
      public final void setTitleStyle(LoadingButton.LoadingColorScheme style) {
         Intrinsics.checkNotNullParameter(style, "<set-?>");
         this.titleStyle = style;
      }

      public final void setSubtitleStyle(LoadingButton.LoadingColorScheme style) {
         Intrinsics.checkNotNullParameter(style, "<set-?>");
         this.subtitleStyle = style;
      }
   }
}
