/*
 * Forwards an editor action, its id and key event, to the state's onEditorAction callback together
 * with the owning TextInputView. It also records in a BooleanRef whether a callback existed.
 * EditorActionListener creates one per event and returns that boolean as the handled result.
 */
package app.input;

import android.view.KeyEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.BooleanRef;

public final class EditorActionDispatch extends Lambda implements Function1 {

	public final Object invoke(Object obj) {
		invoke((TextInputView.State) obj);
		return Unit.INSTANCE;
	}

	public final BooleanRef result;

	void invoke(TextInputView.State state) {
		Intrinsics.checkNotNullParameter(state, "$this$state");
		BooleanRef booleanRef = result;
		// Unchecked cast to a three-argument function; the callback's own Boolean return value is
		// ignored.
		Function3<TextInputView, Integer, KeyEvent, Boolean> function3 = (Function3) state.onEditorAction;
		// the action counts as handled whenever a callback is set
		booleanRef.element = function3 != null;
		if (function3 != null) {
			function3.invoke(viewModel, actionId, event);
		}
	}

	public final TextInputView viewModel;

	/**
	 * Action id as passed to TextView.OnEditorActionListener, for example
	 * EditorInfo.IME_ACTION_DONE.
	 */
	public final int actionId;

	/**
	 * Null when the action was not triggered by an enter key event.
	 */
	public final KeyEvent event;

	public EditorActionDispatch(BooleanRef result, TextInputView viewModel, int actionId, KeyEvent keyEvent) {
		super(1);
		this.result = result;
		this.viewModel = viewModel;
		this.actionId = actionId;
		this.event = keyEvent;
	}
}
