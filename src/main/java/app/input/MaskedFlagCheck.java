/*
 * Copies state.masked into a caller-supplied BooleanRef, so code outside the state can read the
 * flag through TextInputView.update the same way the other flag checks here do.
 */
package app.input;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.BooleanRef;

public final class MaskedFlagCheck extends Lambda implements Function1 {

	public final Object invoke(Object obj) {
		invoke((TextInputView.State) obj);
		return Unit.INSTANCE;
	}

	public final BooleanRef result;


	void invoke(TextInputView.State state) {
		Intrinsics.checkNotNullParameter(state, "$this$state");
		result.element = state.masked;
	}

	public MaskedFlagCheck(BooleanRef result) {
		super(1);
		this.result = result;
	}
}
