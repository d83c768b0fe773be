/*
 * Bridges TextView editor actions into TextInputView state. Each callback runs an
 * EditorActionDispatch through update and returns the BooleanRef it filled, telling the TextView
 * whether the action was consumed.
 */
package app.input;

import android.view.KeyEvent;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.BooleanRef;

public final class EditorActionListener implements TextView.OnEditorActionListener {

	@Override
	public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
		Intrinsics.checkNotNullParameter(this.viewModel, "this$0");
		// A fresh ref per event starts false, so false is returned unless the dispatch sets it.
		BooleanRef booleanRef = new BooleanRef();
		this.viewModel.update(new EditorActionDispatch(booleanRef, this.viewModel, i, keyEvent));
		return booleanRef.element;
	}

	public EditorActionListener(TextInputView viewModel) {

		this.viewModel = viewModel;

	}
	public final TextInputView viewModel;
}
