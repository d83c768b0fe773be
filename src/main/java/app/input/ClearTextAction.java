/*
 * When state.flag is set, empties the TextInputView's edit text and then runs the state's onClick
 * callback. When the flag is clear, nothing happens; VisibilityUpdate reads the same flag to
 * decide whether the clear button shows.
 */
package app.input;

import androidx.appcompat.widget.AppCompatEditText;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ClearTextAction extends Lambda implements Function1 {

	public final Object invoke(Object obj) {
		invoke((TextInputView.State) obj);
		return Unit.INSTANCE;
	}

	public final TextInputView viewModel;

	void invoke(TextInputView.State state) {
		Function0<Unit> invoke;
		Intrinsics.checkNotNullParameter(state, "$this$state");
		if (state.flag) {
			AppCompatEditText editTextView = this.viewModel.getEditTextView();
			// Skips setText when the field already reads empty, so no text change is fired for
			// nothing.
			if (!Intrinsics.areEqual((Object) editTextView.getText().toString(), (Object) "")) {
				editTextView.setText("");
			}
			// Runs even when the text was already empty, so onClick fires on every clear while the
			// flag is set.
			invoke = state.onClick;
			if (invoke != null) {
				invoke.invoke();
			}
		}
	}

	public ClearTextAction(TextInputView viewModel) {
		super(1);
		this.viewModel = viewModel;
	}
}
