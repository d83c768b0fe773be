/*
 * Sets the result to whether state.keyConfig.decimal equals the result of a nested
 * CapWordsFlagCheck, the same source UpdateKeyListener uses when it builds a DigitsKeyListener. A
 * false result makes UpdateKeyListener rebuild that listener.
 */
package app.input;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.BooleanRef;

public final class SecondCapFlagMatch extends Lambda implements Function1 {

	public final Object invoke(Object obj) {
		invoke((TextInputView.State) obj);
		return Unit.INSTANCE;
	}

	public final BooleanRef result;

	public final TextInputView viewModel;

	void invoke(TextInputView.State state) {
		Intrinsics.checkNotNullParameter(state, "$this$state");
		BooleanRef booleanRef = result;
		boolean z = state.keyConfig.decimal;
		TextInputView viewModel = this.viewModel;
		Objects.requireNonNull(viewModel);
		BooleanRef booleanRef2 = new BooleanRef();
		viewModel.update(new CapWordsFlagCheck(booleanRef2));
		// Example: stored decimal false with the flag present gives false; stored false with the
		// flag absent gives true.
		booleanRef.element = z == booleanRef2.element;
	}

	public SecondCapFlagMatch(BooleanRef result, TextInputView viewModel) {
		super(1);
		this.result = result;
		this.viewModel = viewModel;
	}
}
