/*
 * Sets the clear button's visibility from the edit text's focus, state.flag and state.value.
 * FocusChangeListener runs it after every focus change.
 */
package app.input;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class VisibilityUpdate extends Lambda implements Function1 {

	public final Object invoke(Object obj) {
		invoke((TextInputView.State) obj);
		return Unit.INSTANCE;
	}

	public final TextInputView viewModel;

	void invoke(TextInputView.State state) {
		int visibility;
		Intrinsics.checkNotNullParameter(state, "$this$state");
		View clearButton = this.viewModel.clearButton;
		// shown only while the focused field has text to clear
		if (!this.viewModel.getEditTextView().isFocused() || !state.flag) {
			visibility = 8;
		} else {
			String str = state.value;
			CharSequence charSequence = str;
			if (charSequence == null || charSequence.length() == 0) {
				visibility = 8;
			} else {
				// 0 is View.VISIBLE; a value of "" or null falls to 8, View.GONE, which takes no
				// layout space.
				visibility = 0;
			}
		}
		clearButton.setVisibility(visibility);
	}

	public VisibilityUpdate(TextInputView viewModel) {
		super(1);
		this.viewModel = viewModel;
	}
}
