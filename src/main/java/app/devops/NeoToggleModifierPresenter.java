/*
 * Presenter for a screen listing remote toggles. onViewCreated launches a coroutine that copies
 * the current values of NeoRemoteRepository.toggleCache into the holder's toggles list. When that
 * job completes, a handler triggers a full render of the state. Both helpers are inner classes, so
 * they read and write the outer presenter's state directly.
 */
package app.devops;

import android.os.Bundle;
import app.actions.ScopedViewModel;
import app.neo.remote.NeoRemoteRepository;
import com.rensavan.android.lib.neo.lib.model.NeoToggle;
import app.mvi.MviActions;
import java.util.Collection;
import java.util.List;
import kotlin.Unit;

public final class NeoToggleModifierPresenter extends ScopedViewModel<NeoToggleModifierFragment, NeoToggleModifierPresenter, ToggleListHolder> {
    public NeoToggleModifierPresenter(ToggleListHolder toggleListHolder) {
        super(toggleListHolder);
    }

    public void onViewCreated(Bundle bundle) {
        // The coroutine is launched in the presenter itself as scope, with no extra context and
        // default start. Its body has no suspension points, so the copy is done in one step.
        kotlinx.coroutines.Job job = kotlinx.coroutines.BuildersKt.launch(this, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ToggleLoadingCoroutine(null));
        // invokeOnCompletion is called with onCancelling false and invokeImmediately true. The
        // handler therefore runs after the job finishes, or at once if the job is already done,
        // including after failure or cancellation.
        ToggleRenderErrorHandler toggleRenderErrorHandler = new ToggleRenderErrorHandler();
        ((kotlinx.coroutines.JobSupport) job).invokeOnCompletion(false, true, toggleRenderErrorHandler);
    }

    @kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.quadenex.android.devops.NeoToggleModifierScreen$Actions$onViewCreated$1", f = "NeoToggleModifierScreen.kt", l = {}, m = "invokeSuspend")
    final class ToggleLoadingCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
        ToggleLoadingCoroutine(kotlin.coroutines.Continuation<? super ToggleLoadingCoroutine> continuation) {
            super(2, (kotlin.coroutines.Continuation) continuation);
        }

        @Override
        public final kotlin.coroutines.Continuation<Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
            // create ignores the first argument, since the body needs no input, and binds a fresh
            // coroutine to the given completion continuation.
            return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) new ToggleLoadingCoroutine((kotlin.coroutines.Continuation) continuation);
        }

        @Override
        public Object invoke(Object obj, Object obj2) {
            kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj2;
            // invoke builds a new coroutine for the continuation and runs its body directly,
            // returning Unit rather than a suspension marker.
            ToggleLoadingCoroutine coroutine = new ToggleLoadingCoroutine(continuation);
            Unit unit = Unit.INSTANCE;
            coroutine.invokeSuspend(unit);
            return unit;
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            ToggleListHolder state = NeoToggleModifierPresenter.this.state;
            // toList makes a new list from the cache values, so later changes to the cache do not
            // alter the list already stored in state.
            Collection<NeoToggle> collection = NeoRemoteRepository.toggleCache.values();
            List list = kotlin.collections.CollectionsKt.toList(collection);
            state.toggles = list;
            return Unit.INSTANCE;
        }
    }

    final class ToggleRenderErrorHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
        ToggleRenderErrorHandler() {
            super(1);
        }

        @Override
        public Object invoke(Object p1) {
            // The completion cause in p1 is ignored, so the full render happens whether the load
            // succeeded, failed or was cancelled.
            MviActions actions = NeoToggleModifierPresenter.this;
            ToggleListHolder state = (ToggleListHolder) (actions.state = (ToggleListHolder) actions.state);
            actions.render(MviActions.RenderType.fullRender, MviActions.StateUpdater(state, actions));
            return Unit.INSTANCE;
        }
    }
}
