package app.devops;

import android.os.Bundle;
import app.actions.ScopedViewModel;
import app.neo.remote.NeoRemote;
import com.rensavan.android.lib.neo.lib.model.NeoToggle;
import app.mvi.MviActions;
import java.util.Collection;
import java.util.List;
import kotlin.Unit;

/**
 * Presenter for the toggle list screen. Its state holds the toggles read from NeoRemote.
 */
public final class NeoToggleModifierPresenter extends ScopedViewModel<NeoToggleModifierFragment, NeoToggleModifierPresenter, ToggleListHolder> {
    public NeoToggleModifierPresenter(ToggleListHolder toggleListHolder) {
        super(toggleListHolder);
    }

    /**
     * Starts the load, then attaches a handler that re-renders the screen when the job completes.
     */
    public void onViewCreated(Bundle bundle) {
        bn.f1_2 job = wl.e_2.p(this, null, null, new ToggleLoadingCoroutine(null), 3, null);
        // The handler runs on completion, so the first full render already shows the loaded list.
        ToggleRenderErrorHandler toggleRenderErrorHandler = new ToggleRenderErrorHandler();
        ((bn.k1_2) job).r(false, true, toggleRenderErrorHandler);
    }

    @hk.e_2(c = "com.quadenex.android.devops.NeoToggleModifierScreen$Actions$onViewCreated$1", f = "NeoToggleModifierScreen.kt", l = {}, m = "invokeSuspend")
    final class ToggleLoadingCoroutine extends hk.h_2 implements lk.p_2 {
        ToggleLoadingCoroutine(fk.d_2<? super ToggleLoadingCoroutine> continuation) {
            super(2, (fk.d_2) continuation);
        }

        @Override
        public final fk.d_2<Unit> m(Object obj, fk.d_2<?> continuation) {
            // Each continuation gets a fresh coroutine, so one run never shares its state with
            // another.
            return (fk.d_2<Unit>) (fk.d_2) new ToggleLoadingCoroutine((fk.d_2) continuation);
        }

        @Override
        public Object j(Object obj, Object obj2) {
            fk.d_2 continuation = (fk.d_2) obj2;
            // Runs the body at once with a new coroutine and returns Unit.
            ToggleLoadingCoroutine coroutine = new ToggleLoadingCoroutine(continuation);
            Unit unit = Unit.INSTANCE;
            coroutine.r(unit);
            return unit;
        }

        @Override
        public final Object r(Object obj) {
            // Takes a snapshot: toggles added to NeoRemote later do not appear until the next
            // load.
            ToggleListHolder state = NeoToggleModifierPresenter.this.state;
            Collection<NeoToggle> collection = NeoRemote.toggles.values();
            // Copies the map's values into a list, so the state never holds the live map view.
            List list = dk.m_2.v0(collection);
            state.toggles = list;
            return Unit.INSTANCE;
        }
    }

    /**
     * Completion handler that redraws the whole screen from the current state.
     */
    final class ToggleRenderErrorHandler extends mk.i_2 implements lk.l_2 {
        ToggleRenderErrorHandler() {
            super(1);
        }

        @Override
        public Object k(Object p1) {
            MviActions actions = NeoToggleModifierPresenter.this;
            // Writes the state back to itself unchanged, so the render draws exactly what was
            // loaded.
            ToggleListHolder state = (ToggleListHolder) (actions.state = (ToggleListHolder) actions.state);
            actions.render(MviActions.RenderType.fullRender, new MviActions.StateUpdater(state, actions));
            return Unit.INSTANCE;
        }
    }
}
