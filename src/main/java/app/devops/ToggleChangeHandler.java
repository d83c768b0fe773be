/*
 * Listener for one NeoToggle's switch: each change launches an update coroutine and renders the
 * toggle with the new value once that job ends.
 */
package app.devops;

import com.rensavan.android.lib.neo.lib.model.NeoToggle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ToggleChangeHandler extends Lambda implements Function1 {
   public final NeoToggleModifierFragment store;
   public final NeoToggle toggle;

   public ToggleChangeHandler(NeoToggleModifierFragment fragment, NeoToggle toggle) {
      super(1);
      this.store = fragment;
      this.toggle = toggle;
   }

   public Object invoke(Object checked) {
      boolean enabled = ((Boolean) checked).booleanValue();
      NeoToggleModifierPresenter presenter = (NeoToggleModifierPresenter) this.store.getPresenter();
      NeoToggle toggle = this.toggle;
      // After this check the update job is launched with the presenter as its coroutine scope; the
      // completion handler fires on success, failure or cancellation, and immediately if the job
      // has already ended.
      Intrinsics.checkNotNullParameter(toggle, "data");
      ((kotlinx.coroutines.JobSupport) kotlinx.coroutines.BuildersKt.launch(presenter, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new NeoToggleUpdateCoroutine(toggle, enabled, null))).invokeOnCompletion(false, true, new ToggleRenderLambda(presenter, toggle, enabled));
      return Unit.INSTANCE;
   }
}
