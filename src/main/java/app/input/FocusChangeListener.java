/*
 * On each focus change, passes the new focus value to the state's focus callback, then recomputes
 * the clear button's visibility, which depends on the edit text's current focus.
 */
package app.input;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class FocusChangeListener implements View.OnFocusChangeListener {

	@Override
	public final void onFocusChange(View view, boolean z) {
		Intrinsics.checkNotNullParameter(this.viewModel, "this$0");
		this.viewModel.update(new FocusChangeNotify(this.viewModel, z));
		this.viewModel.update(new VisibilityUpdate(this.viewModel));
	}

	public FocusChangeListener(TextInputView viewModel) {

		this.viewModel = viewModel;

	}
	public final TextInputView viewModel;
}
