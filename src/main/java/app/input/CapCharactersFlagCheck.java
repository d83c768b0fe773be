/*
 * Reports, through a BooleanRef the caller creates, whether ViewStateHelper.hasFlag finds
 * InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS in state.inputType. The caller passes this check to
 * TextInputView.update and reads the ref afterwards.
 */
package app.input;

import android.text.InputType;

import app.cache.ui.ViewStateHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.BooleanRef;

public final class CapCharactersFlagCheck extends Lambda implements Function1 {

	/**
	 * Untyped Function1 entry point: casts the argument to TextInputView.State, which fails for
	 * any other type, and returns Unit.
	 */
	public final Object invoke(Object obj) {
		invoke((TextInputView.State) obj);
		return Unit.INSTANCE;
	}

	public final BooleanRef result;


	void invoke(TextInputView.State state) {
		Intrinsics.checkNotNullParameter(state, "$this$state");
		result.element = ViewStateHelper.hasFlag(state.inputType, InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
	}

	public CapCharactersFlagCheck(BooleanRef result) {
		super(1);
		this.result = result;
	}
}
