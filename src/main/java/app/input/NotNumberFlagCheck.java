/*
 * Sets the result to true only when hasInputFlag() is false and NumberFlagCheck does not find
 * InputType.TYPE_CLASS_NUMBER in the input type. UpdateKeyListener uses it to choose between digit
 * and text key listeners.
 */
package app.input;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.BooleanRef;

public final class NotNumberFlagCheck extends Lambda implements Function1 {

	public final Object invoke(Object obj) {
		invoke((TextInputView.State) obj);
		return Unit.INSTANCE;
	}

	public final BooleanRef result;

	public final TextInputView viewModel;

	void invoke(TextInputView.State state) {
		boolean z;
		Intrinsics.checkNotNullParameter(state, "$this$state");
		BooleanRef booleanRef = result;
		if (!this.viewModel.hasInputFlag()) {
			TextInputView textInputView = this.viewModel;
			Objects.requireNonNull(textInputView);
			// Runs a nested check through update from inside this one and reads the inner ref
			// right after, so update must accept a nested call and run it before returning.
			BooleanRef booleanRef2 = new BooleanRef();
			textInputView.update(new NumberFlagCheck(booleanRef2));
			z = !booleanRef2.element;
		} else {
			z = false;
		}
		booleanRef.element = z;
	}

	public NotNumberFlagCheck(BooleanRef result, TextInputView viewModel) {
		super(1);
		this.result = result;
		this.viewModel = viewModel;
	}
}
