/*
 * Reports, through a caller-supplied BooleanRef, whether ViewStateHelper.hasFlag finds
 * InputType.TYPE_CLASS_NUMBER in state.inputType. NotNumberFlagCheck runs it nested and negates
 * the answer.
 */
package app.input;

import android.text.InputType;

import app.cache.ui.ViewStateHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.BooleanRef;

public final class NumberFlagCheck extends Lambda implements Function1 {

	public final Object invoke(Object obj) {
		invoke((TextInputView.State) obj);
		return Unit.INSTANCE;
	}

	public final BooleanRef result;


	void invoke(TextInputView.State state) {
		Intrinsics.checkNotNullParameter(state, "$this$state");
		result.element = ViewStateHelper.hasFlag(state.inputType, InputType.TYPE_CLASS_NUMBER);
	}

	public NumberFlagCheck(BooleanRef result) {
		super(1);
		this.result = result;
	}
}
