/*
 * Text-change callback for the claim code field that copies the new text into the view model's
 * state without triggering a render.
 */
package app.torlatro;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ClaimCodeChangeHandler extends Lambda implements Function2 {
    public final TorlaTroFragment screen;

    @Override
    public Object invoke(Object o, Object o1) {
        // Only the second argument, the new text, is used; the first is ignored.
        String value = (String) o1;
        View view = screen.getView();
        // Ignore text changes delivered while the list is busy
        if (!((RecyclerView) (view == null ? null : view.findViewById(com.quadenex.android.R.id.recyclerView))).isComputingLayout()) {
            TorlaTroViewModel viewModel = (TorlaTroViewModel) screen.getPresenter();
            TorlaTroState state = viewModel.state;
            // The field is written in place with no setState call, so typing does not cause a
            // render.
            state.code = value;
        }
        return Unit.INSTANCE;
    }

    public ClaimCodeChangeHandler(TorlaTroFragment screen) {
        super(2);
        this.screen = screen;
    }
}
