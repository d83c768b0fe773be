package app.ui;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import app.registration.UtilsKt;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds a state object that is created lazily and drawn by render. After each setState, the stored
 * margins are applied again.
 */
public abstract class StatefulComponent<S> extends Component {
    public S state;

    public abstract S createState();

    // True while render hands the state down the chain below.
    private boolean chaining;

    /**
     * Draws the state. Subclasses override this or, under the names they use, bindState,
     * applyState or renderState; within render each of these hands on to the next. Called from
     * outside, each of the three stores and draws the state as setState does, whichever of the
     * four names the subclass draws under.
     */
    public void render(S state) {
        boolean outer = chaining;
        chaining = true;
        try {
            bindState(state);
        } finally {
            chaining = outer;
        }
    }

    public void bindState(S state) {
        if (chaining) applyState(state); else setState(state);
    }

    public void applyState(S state) {
        if (chaining) renderState(state); else setState(state);
    }

    public void renderState(S state) {
        if (!chaining) setState(state);
    }

    /**
     * Only changes the state object in place. Nothing is rendered, so the view keeps showing the
     * old values until setState runs.
     */
    public void update(@NonNull Function1<? super S, Unit> function) {
        Intrinsics.checkNotNullParameter(function, "function");
        function.invoke(getState());
    }

    /**
     * Changes the state in place, then hands the same object to setState so the view re-renders.
     */
    public void patchState(@NonNull Function1<? super S, ?> patchState) {
        Intrinsics.checkNotNullParameter(patchState, "patchState");
        patchState.invoke(getState());
        setState(getState());
    }

    /**
     * On the first read, the state is created. Later reads return that object until setState or
     * clearing replaces it.
     */
    public S getState() {
        return state != null
                ? state
                : (state = createState());
    }

    /**
     * The name under which screens hand an atom its whole state, the same as setState; a patch (a
     * function of the state, as the list rows' binders hand it) goes to patchState instead.
     */
    @SuppressWarnings("unchecked")
    public void bind(S state) {
        if (state instanceof Function1) patchState((Function1<? super S, ?>) state); else setState(state);
    }

    public void setState(S state) {
        this.state = state;
        render(getState());
        // Margins are applied again only when the params can hold them. Other params are left
        // untouched.
        if (getView2().getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            UtilsKt.setMargins(getView2(), horizontalStart, verticalTop, horizontalEnd, verticalBottom);
        }
    }

    public void patchIfVisible(boolean visible, Function1<? super StatefulComponent<S>, Unit> patch) {
        setVisible(visible);
        if (visible) {
            patch.invoke(this);
        }
    }

    /**
     * The name under which the checkout lists' binders patch an atom's state: patchState.
     */
    public final void setup(@NonNull Function1<? super S, Unit> patchState) {
        patchState(patchState);
    }

    /**
     * The next getState creates a fresh state. Nothing is rendered until setState.
     */
    public void clearState() {
        state = null;
    }
}
