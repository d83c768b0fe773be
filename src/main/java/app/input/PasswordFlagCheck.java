/*
 * Reports, through a caller-supplied BooleanRef, whether ViewStateHelper.hasFlag finds
 * InputType.TYPE_TEXT_VARIATION_PASSWORD in state.inputType.
 */
package app.input;

import android.text.InputType;

import app.cache.ui.ViewStateHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.BooleanRef;

public final class PasswordFlagCheck extends Lambda implements Function1 {

	public final Object invoke(Object obj) {
		invoke((TextInputView.State) obj);
		return Unit.INSTANCE;
	}

	public final BooleanRef result;


	/**
	 * Overwrites result.element on every run, so a ref reused across calls holds only the latest
	 * answer.
	 */
	void invoke(TextInputView.State state) {
		Intrinsics.checkNotNullParameter(state, "$this$state");
		result.element = ViewStateHelper.hasFlag(state.inputType, InputType.TYPE_TEXT_VARIATION_PASSWORD);
	}

	public PasswordFlagCheck(BooleanRef result) {
		super(1);
		this.result = result;
	}
}
