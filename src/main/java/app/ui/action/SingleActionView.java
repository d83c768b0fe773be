/*
 * One full-width loading button in a stateful container, filled from a SingleActionState on each
 * render. The constructor builds the button through a caller-given factory, centres it and adds
 * it. render tags the view and the button, then copies the state's title, colors, icon, enabled
 * and loading flags and click listener into the button's state through patchState.
 */
package app.ui.action;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import app.icon.IconSpec;
import app.sticky.StickyHeaderKt;
import app.cache.ui.ViewStateHelper;
import app.ui.Spacing;
import app.ui.StatefulContainerComponent;
import app.util.AppUtils;
import fab.LoadingButton;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public class SingleActionView extends StatefulContainerComponent {
   public final LoadingButton button;

   @Override
   public Object createState() {
      return new SingleActionState();
   }

   @Override
   public void render(Object state) {
      Intrinsics.checkNotNullParameter(state, "state");
      // A state object not built by createState fails this cast with ClassCastException.
      final SingleActionState actionState = (SingleActionState)state;
      AppUtils.setBindingTag(this, actionState.tag);
      this.button.setTestTag(actionState.buttonTag);
      this.button.patchState(new Function1() {
         @Override
         public Object invoke(Object arg) {
            this.invoke((LoadingButton.LoadingButtonState)arg);
            return Unit.INSTANCE;
         }

         public final void invoke(LoadingButton.LoadingButtonState $this$bind) {
            Intrinsics.checkNotNullParameter($this$bind, "$this$bind");
            $this$bind.text = actionState.title;
            $this$bind.setColors(actionState.style);
            $this$bind.icon = actionState.icon;
            $this$bind.enabled = actionState.enabled;
            // The loading flag drives the button's spinner.
            $this$bind.loading = actionState.loading;
            $this$bind.clickListener = actionState.action;
         }
      });
   }

   public SingleActionView(Context ctx, Function1 actionFactory) {
      super(ctx, SingleActionViewFactory.instance);
      // actionFactory is called once with the context and its result must be a LoadingButton, or
      // the cast throws.
      this.button = (LoadingButton)actionFactory.invoke(ctx);
      this.setSpacing(Spacing.x16, Spacing.x12);
      ViewStateHelper.setChildrenGravity((FrameLayout) getView(), 17);
      // Full width (-1, MATCH_PARENT) and wrapped height (-2, WRAP_CONTENT).
      FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, -2);
      // Gravity 1 is Gravity.CENTER_HORIZONTAL.
      params.gravity = 1;
      StatefulContainerComponent.addComponent$default(this, this.button, 0, params, 2, null);
   }

   public static class SingleActionState {
      public String title;
      public Function1<? super View, Unit> action;
      /**
       * Defaults: default colors, enabled, not loading and fixed tags; title, action and icon
       * start null.
       */
      public LoadingButton.LoadingColorScheme style = new LoadingButton.DefaultLoadingColors();
      public IconSpec icon;
      public boolean enabled = true;
      public boolean loading;
      public String tag = "singleAction";
      public String buttonTag = "singleAction_button";

      /**
       * Rejects null through the Kotlin null check; assigning the public field directly skips it.
       */
      public final void setStyle(LoadingButton.LoadingColorScheme style) {
         Intrinsics.checkNotNullParameter(style, "<set-?>");
         this.style = style;
      }
   }
}
