/*
 * Sets the result to whether keyConfig.acceptedChars, the characters the current key listener was
 * built from, matches state.extraText. UpdateKeyListener uses it to decide whether that listener
 * must be rebuilt.
 */
package app.input;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.BooleanRef;

public final class TextEqualsCheck extends Lambda implements Function1 {

	public final Object invoke(Object obj) {
		invoke((TextInputView.State) obj);
		return Unit.INSTANCE;
	}

	public final BooleanRef result;

	void invoke(TextInputView.State state) {
		boolean z;
		Intrinsics.checkNotNullParameter(state, "$this$state");
		String acceptedChars = state.keyConfig.acceptedChars;
		CharSequence charSequence = acceptedChars;
		boolean isEmpty = charSequence == null || charSequence.length() == 0;
		String str = state.extraText;
		// null and empty values count as equal
		if (!isEmpty) {
			z = false;
		} else if (str == null || str.length() == 0) {
			z = true;
		} else {
			z = false;
		}
		BooleanRef booleanRef = result;
		if (z) {
			z = true;
		} else {
			// Otherwise a null-aware equals decides: "0123" against "0123" is true, "0123" against
			// null is false, and "" against "abc" lands here as well and is false.
			z = Intrinsics.areEqual((Object) acceptedChars, (Object) state.extraText);
		}
		booleanRef.element = z;
	}

	public TextEqualsCheck(BooleanRef result) {
		super(1);
		this.result = result;
	}
}
