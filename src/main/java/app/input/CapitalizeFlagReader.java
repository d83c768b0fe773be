/*
 * Maps the capitalization flags in state.inputType to a TextKeyListener.Capitalize value and
 * writes it into a caller-supplied ObjectRef. SetCapitalizeListener uses that value to build the
 * edit text's key listener.
 */
package app.input;

import android.text.InputType;
import android.text.method.TextKeyListener;

import app.cache.ui.ViewStateHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class CapitalizeFlagReader extends Lambda implements Function1 {

	public final Object invoke(Object obj) {
		invoke((TextInputView.State) obj);
		return Unit.INSTANCE;
	}

	public final ObjectRef<TextKeyListener.Capitalize> result;


	/**
	 * Tests run in the order CHARACTERS, WORDS, SENTENCES, so an inputType carrying both the
	 * characters and the words flag yields CHARACTERS. When none match, result.element is left
	 * untouched, so the caller's preset value (NONE in SetCapitalizeListener) stands.
	 */
	void invoke(TextInputView.State state) {
		Intrinsics.checkNotNullParameter(state, "$this$state");
		if (ViewStateHelper.hasFlag(state.inputType, InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS)) {
			result.element = TextKeyListener.Capitalize.CHARACTERS;
		} else if (ViewStateHelper.hasFlag(state.inputType, InputType.TYPE_TEXT_FLAG_CAP_WORDS)) {
			result.element = TextKeyListener.Capitalize.WORDS;
		} else if (ViewStateHelper.hasFlag(state.inputType, InputType.TYPE_TEXT_FLAG_CAP_SENTENCES)) {
			result.element = TextKeyListener.Capitalize.SENTENCES;
		}
	}

	public CapitalizeFlagReader(ObjectRef<TextKeyListener.Capitalize> result) {
		super(1);
		this.result = result;
	}
}
