/*
 * Wraps a container component, built once by the factory in the constructor, and drives it from a
 * state object of type S. Its view is the inner component's view, so Component's margin, size and
 * click helpers act there. The state is created lazily by createState on the first getState.
 * updateState runs a patch on that object and then calls setState, which stores the state, draws
 * it through render and applies the stored margins again. The one-line methods forward to
 * updateState, to update (which runs the function without redrawing) or to clearState.
 */
package app.ui;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import java.util.Objects;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import app.registration.UtilsKt;

import kotlin.jvm.internal.Intrinsics;

import app.sticky.StickyHeaderKt;

public abstract class StatefulContainerComponent<S, MV extends ContainerComponent> extends StatefulComponent<S> {
    /**
     * Set once by the constructor's factory; getView dereferences it on every call, so a null from
     * the factory fails on the first view access.
     */
    public final MV component;

    public abstract S createState();

    public void clearState() {
        // Drops the state without redrawing. The next getState builds a fresh one, and the view
        // keeps showing the old state until the next setState.
        state = null;
    }

    /** clearState under the name the item unbinders call it by. */
    public void unbind() {
        clearState();
    }

    public StatefulContainerComponent(Context context, Function1<? super Context, ? extends MV> factory) {
        // The factory runs inside this constructor, before any subclass's field initializers, so
        // it cannot rely on those fields.
        component = factory.invoke(context);
    }

    @Override
    public final ViewGroup getView() {
        return (ViewGroup) component.getView2();
    }

    public final ViewGroup getContainerView() {
        return getView();
    }

    @Override
    public ViewGroup getView2() {
        // Overriding getView2 here makes every Component helper, including the margin step in
        // setState, act on the inner component's view.
        return getView();
    }

    public final void update(@NonNull Function1<? super S, Unit> function) {
        Intrinsics.checkNotNullParameter(function, "function");
        // Runs the function on the live state but never calls setState, so changes reach the view
        // only at the next draw.
        function.invoke(getState());
    }

    public void updateState(@NonNull Function1<? super S, Unit> patchState) {
        Intrinsics.checkNotNullParameter(patchState, "patchState");
        // The patch changes the state object in place, creating it first if none exists; setState
        // then draws that same object once.
        patchState.invoke(getState());
        setState(getState());
    }

    /**
     * The names under which the screens' list items patch a molecule's state; each is updateState.
     * They take any result type, so that Kotlin screens can pass the raw Java lambda classes.
     */
    @SuppressWarnings("unchecked")
    public final void bind(@NonNull Function1<? super S, ?> patchState) {
        // The cast is unchecked and erased, so it never fails at runtime; updateState ignores
        // whatever the function returns.
        updateState((Function1<? super S, Unit>) patchState);
    }

    @SuppressWarnings("unchecked")
    public final void bindAction(@NonNull Function1<? super S, ?> patchState) {
        updateState((Function1<? super S, Unit>) patchState);
    }

    @SuppressWarnings("unchecked")
    public final void setCallback(@NonNull Function1<? super S, ?> patchState) {
        updateState((Function1<? super S, Unit>) patchState);
    }

    public final void configure(@NonNull Function1<? super S, Unit> patchState) {
        updateState(patchState);
    }

    public final void patch(@NonNull Function1<? super S, Unit> patchState) {
        updateState(patchState);
    }

    public final void patchContainer(@NonNull Function1<? super S, Unit> patchState) {
        updateState(patchState);
    }

    public final void setContent(@NonNull Function1<? super S, Unit> patchState) {
        updateState(patchState);
    }

    public final void setOnClick(@NonNull Function1<? super S, Unit> patchState) {
        updateState(patchState);
    }

    public final void applyBlock(@NonNull Function1<? super S, Unit> patchState) {
        updateState(patchState);
    }

    /** update, under the name the dialog views call. */
    public final void updateUnsafe(@NonNull Function1<? super S, Unit> function) {
        update(function);
    }

    public final void modifyState(@NonNull Function1<? super S, Unit> patchState) {
        updateState(patchState);
    }

    public final void applyAction(@NonNull Function1<? super S, Unit> patchState) {
        updateState(patchState);
    }

    public final void setListener(@NonNull Function1<? super S, Unit> patchState) {
        updateState(patchState);
    }

    public final void forward(@NonNull Function1<? super S, Unit> patchState) {
        updateState(patchState);
    }

    public final void setAction(@NonNull Function1<? super S, Unit> patchState) {
        updateState(patchState);
    }

    public final void apply(@NonNull Function1<? super S, Unit> patchState) {
        updateState(patchState);
    }

    /**
     * The name under which the kyc lists' unbinders close a molecule: clearState.
     */
    public final void finish() {
        clearState();
    }

    public final S getState() {
        // A null state is replaced by createState before returning, so callers get null only if
        // createState returns null.
        return state != null
                ? state
                : (state = createState());
    }

    public void setState(S state) {
        this.state = state;
        // Draws getState rather than the argument, so setState(null) resets to a fresh createState
        // value and draws that.
        render(getState());
        // Margins come from the stored fields and are applied after the draw, so they override any
        // margins that render set.
        if (getView2().getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            UtilsKt.setMargins(getView2(), horizontalStart, verticalTop, horizontalEnd, verticalBottom);
        }
    }

    public final void patchIfVisible(boolean visible, Function1<? super StatefulComponent<S>, Unit> patch) {
        setVisible(visible);
        if (visible) {
            patch.invoke(this);
        }
    }

    // More names under which the list items patch the state (each is updateState) or drop it
    // when unbound (clearState).
    public final void build(@NonNull Function1<? super S, Unit> patchState) {
        updateState(patchState);
    }

    public final void navigateWithAction(@NonNull Function1<? super S, Unit> patchState) {
        updateState(patchState);
    }

    public final void clearBackStack() {
        clearState();
    }

    // Default-argument bridge: bit 2 defaults the index to -1, bit 4 the params to null.
    public static void addChildWithDefaults(StatefulContainerComponent receiver, Component c, int index, ViewGroup.LayoutParams params, int mask, Object unused) {
        // Unlike ContainerComponent's bridge, this goes straight to the inner component's view;
        // mask 0x6 passes index -1 and null params, whatever was given.
        if ((mask & 0x2) != 0) {
            index = -1;
        }
        if ((mask & 0x4) != 0) {
            params = null;
        }
        Intrinsics.checkNotNullParameter(c, "component");
        ContainerComponent component = receiver.component;
        Objects.requireNonNull(component);
        StickyHeaderKt.addComponent((ViewGroup) component.getView2(), c, index, params);
    }

    /**
     * The names under which the checkout lists' binders patch a molecule's state; each is updateState.
     */
    public final void applyPatch(@NonNull Function1<? super S, Unit> patchState) {
        updateState(patchState);
    }
}
