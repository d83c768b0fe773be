/*
 * Fills a MultipleActionView item with two labelled actions for the environment screen, building
 * new listeners on each call from the captured state and screen.
 */
package app.devops;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.action.MultipleActionView;

public final class SaveResetButtons extends Lambda implements Function1 {
   public final EnvironmentConfig.EnvironmentState environmentState;
   public final EnvironmentConfig.DevOpsFragment screen;

   public SaveResetButtons(EnvironmentConfig.EnvironmentState environmentState, EnvironmentConfig.DevOpsFragment screen) {
      super(1);
      this.environmentState = environmentState;
      this.screen = screen;
   }

   public Object invoke(Object item) {
      MultipleActionView.MultipleActionState state = (MultipleActionView.MultipleActionState) item;
      Intrinsics.checkNotNullParameter(state, "$this$newItem");
      state.subtitle = "Save";
      // The "Save" label sits in the subtitle slot with an InvalidIndexClickListener; the "Reset"
      // title gets SaveEnvironmentClick, which picks the first environment and queues
      // ResetEnvironmentAction.
      state.subtitleAction = new InvalidIndexClickListener(this.environmentState, this.screen);
      state.title = "Reset";
      state.titleAction = new SaveEnvironmentClick(this.screen);
      return Unit.INSTANCE;
   }
}
