/*
 * Calls the state's onFocusChange callback, if one is set, with the owning TextInputView and the
 * focus value captured when FocusChangeListener built this object.
 */
package app.input;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FocusChangeNotify extends Lambda implements Function1 {

	public final Object invoke(Object obj) {
		invoke((TextInputView.State) obj);
		return Unit.INSTANCE;
	}

	public final TextInputView viewModel;

	public final boolean focused;

	void invoke(final TextInputView.State state) {
		Intrinsics.checkNotNullParameter(state, "$this$state");
		// Unchecked cast to a two-argument function; with no callback set this is a no-op.
		Function2<TextInputView, Boolean, Unit> function2 = (Function2) state.onFocusChange;
		if (function2 != null) {
			function2.invoke(viewModel, Boolean.valueOf(focused));
		}
	}

	public FocusChangeNotify(TextInputView viewModel, boolean focused) {
		super(1);
		this.viewModel = viewModel;
		this.focused = focused;
	}
}
