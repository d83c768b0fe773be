/*
 * Installs a TextKeyListener on the edit text. The listener is built from the capitalization mode
 * CapitalizeFlagReader derives from the input type, and from one more input-type flag test passed
 * as the autoText argument. UpdateKeyListener runs this for non-numeric input.
 */
package app.input;

import android.text.method.TextKeyListener;
import android.widget.EditText;

import java.util.Objects;

import app.cache.ui.ViewStateHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class SetCapitalizeListener extends Lambda implements Function1 {

	public final Object invoke(Object obj) {
		invoke((TextInputView.State) obj);
		return Unit.INSTANCE;
	}

	public final TextInputView viewModel;

	void invoke(TextInputView.State state) {
		Intrinsics.checkNotNullParameter(state, "$this$state");
		// This result becomes the autoText argument of TextKeyListener.getInstance.
		boolean hasFlag = ViewStateHelper.hasFlag(state.inputType, 32768);
		EditText editText = this.viewModel.getEditTextView();
		TextInputView viewModel = this.viewModel;
		Objects.requireNonNull(viewModel);
		ObjectRef<TextKeyListener.Capitalize> capitalize = new ObjectRef<>();
		// Preset default that stays in place when no capitalization flag matches, since
		// CapitalizeFlagReader writes only on a match.
		capitalize.element = TextKeyListener.Capitalize.NONE;
		viewModel.update(new CapitalizeFlagReader(capitalize));
		// getInstance returns a new or existing listener for the given argument pair.
		editText.setKeyListener(TextKeyListener.getInstance(hasFlag, capitalize.element));
	}

	public SetCapitalizeListener(TextInputView viewModel) {
		super(1);
		this.viewModel = viewModel;
	}
}
