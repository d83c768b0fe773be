/*
 * Reports, through a caller-supplied BooleanRef, whether ViewStateHelper.hasFlag finds
 * InputType.TYPE_TEXT_FLAG_CAP_WORDS in state.inputType. UpdateKeyListener and SecondCapFlagMatch
 * run it nested to get the decimal setting.
 */
package app.input;

import android.text.InputType;

import app.cache.ui.ViewStateHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.BooleanRef;

public final class CapWordsFlagCheck extends Lambda implements Function1 {

	public final Object invoke(Object obj) {
		invoke((TextInputView.State) obj);
		return Unit.INSTANCE;
	}

	/**
	 * Written here and never read here; the caller reads element once update has run the check.
	 */
	public final BooleanRef result;


	void invoke(TextInputView.State state) {
		Intrinsics.checkNotNullParameter(state, "$this$state");
		result.element = ViewStateHelper.hasFlag(state.inputType, InputType.TYPE_TEXT_FLAG_CAP_WORDS);
	}

	public CapWordsFlagCheck(BooleanRef result) {
		super(1);
		this.result = result;
	}
}
