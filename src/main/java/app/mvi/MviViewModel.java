/*
 * A ViewModel holding a presenter and its state, so both can outlive configuration changes.
 */
package app.mvi;

import androidx.lifecycle.ViewModel;

public final class MviViewModel<C extends MviActions<?, ?, ?>, S> extends ViewModel {
    public C presenter;
    public S state;
}
