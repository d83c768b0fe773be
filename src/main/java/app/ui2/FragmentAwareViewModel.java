package app.ui2;

import androidx.fragment.app.Fragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

/**
 * View model that keeps a reference to its fragment between setFragment and detachView.
 */
public abstract class FragmentAwareViewModel<F extends ErrorFragment<S>, S> extends BaseViewModel<S> {
    public F fragment;

    @Override
    public void detachView() {
        // Dropping the reference on detach stops later blocks from reaching a fragment that is
        // gone.
        this.fragment = null;
    }

    /**
     * The block is skipped silently when no fragment is set at the time withView runs it.
     */
    public final void runWithFragment(final Function1<? super F, Unit> function1) {

        // Runs the block only while a fragment is attached
        final class FragmentBlock extends Lambda implements Function1 {
            @Override // kotlin.jvm.functions.Function1
            public Object invoke(Object obj) {
                Intrinsics.checkNotNullParameter((Fragment) obj, "it");
                // Read at run time, not at call time, so a detach before the block runs means the
                // block does nothing.
                F fragment = FragmentAwareViewModel.this.fragment;
                if (fragment != null) {
                    function1.invoke(fragment);
                }
                return Unit.INSTANCE;
            }

            FragmentBlock() {
                super(1);
            }
        }
        withView(new FragmentBlock());
    }

    /** The name the composite actions call runWithFragment by. */
    public final void withActions(Function1<? super F, Unit> function1) {
        runWithFragment(function1);
    }

    public final void setFragment(F f) {
        Intrinsics.checkNotNullParameter(f, "fragment");
        this.fragment = f;
    }

    /** setFragment, as the home screen attaches its sections to their view models on resume. */
    public final void attach(F f) {
        setFragment(f);
    }
}
