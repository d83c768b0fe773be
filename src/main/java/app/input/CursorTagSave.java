/*
 * Refreshes the cursor position stored as a tag under R.id.inputTextBaseAV_cursor on the edit
 * text. It does so only when state.ready is set and a position was stored before. A tag that is
 * not an Integer is treated as absent.
 */
package app.input;

import android.text.Editable;

import androidx.appcompat.widget.AppCompatEditText;

import com.quadenex.android.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CursorTagSave extends Lambda implements Function1 {

	public final Object invoke(Object obj) {
		invoke((TextInputView.State) obj);
		return Unit.INSTANCE;
	}

	public final TextInputView viewModel;

	void invoke(TextInputView.State state) {
		boolean z;
		int i = 0;
		Intrinsics.checkNotNullParameter(state, "$this$state");
		// A null Editable counts as length 0, which rules out every selection start in the check
		// below.
		if (state.ready) {
			AppCompatEditText editTextView = this.viewModel.getEditTextView();
			Editable text = editTextView.getText();
			if (text == null) {
				i = 0;
			} else {
				i = text.length();
			}
			Object tag = editTextView.getTag(R.id.inputTextBaseAV_cursor);
			if (!(tag instanceof Integer)) {
				tag = null;
			}
			// only refresh a cursor position that was stored before
			if (((Integer) tag) != null) {
				int selectionStart = editTextView.getSelectionStart();
				// Accepts a selection start from 1 up to the text length. For the text "abc",
				// starts 1 to 3 are saved, while 0 (cursor before the first character) and -1 (no
				// selection) keep the old tag.
				if (1 <= selectionStart && i >= selectionStart) {
					z = true;
				} else {
					z = false;
				}
				if (z) {
					editTextView.setTag(R.id.inputTextBaseAV_cursor, Integer.valueOf(editTextView.getSelectionStart()));
				}
			}
		}
	}

	public CursorTagSave(TextInputView viewModel) {
		super(1);
		this.viewModel = viewModel;
	}
}
