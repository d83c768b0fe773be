/*
 * Chooses and installs the key listener on a TextInputView's edit text and records what it built
 * in state.keyConfig, so later runs can tell whether the listener is still current. Three paths
 * are tried in order: an AcceptedCharsKeyListener when hasInputFlag() is true, a DigitsKeyListener
 * for a numeric input type, and otherwise a capitalizing TextKeyListener via
 * SetCapitalizeListener. Each path replaces the listener only when the installed one has another
 * class or keyConfig no longer matches the state.
 */
package app.input;

import android.text.method.DigitsKeyListener;
import android.text.method.TextKeyListener;
import android.widget.EditText;

import java.util.Objects;

import app.component.AcceptedCharsKeyListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.BooleanRef;

public final class UpdateKeyListener extends Lambda implements Function1 {

	public final Object invoke(Object obj) {
		invoke((TextInputView.State) obj);
		return Unit.INSTANCE;
	}

	public final TextInputView viewModel;

	void invoke(TextInputView.State state) {
		boolean z;
		boolean z2;
		boolean z3;
		Intrinsics.checkNotNullParameter(state, "$this$state");
		// Rebuild unless an AcceptedCharsKeyListener is already installed and TextEqualsCheck
		// finds its characters equal to state.extraText.
		if (this.viewModel.hasInputFlag()) {
			if (this.viewModel.getEditTextView().getKeyListener() instanceof AcceptedCharsKeyListener) {
				BooleanRef booleanRef = new BooleanRef();
				this.viewModel.update(new TextEqualsCheck(booleanRef));
				z3 = !booleanRef.element;
			} else {
				z3 = true;
			}
			z = z3;
		} else {
			z = false;
		}
		if (z) {
			TextInputView.NumberKey numberKey = state.keyConfig;
			// keyConfig is written before installing, so the next TextEqualsCheck compares against
			// these characters; signed and decimal are cleared.
			numberKey.acceptedChars = state.extraText;
			numberKey.signed = false;
			state.keyConfig.decimal = false;
			EditText editText = this.viewModel.getEditTextView();
			String acceptedChars = state.extraText;
			// one listener instance is shared while the accepted characters stay the same
			AcceptedCharsKeyListener listener = AcceptedCharsKeyListener.cachedInstance;
			// The static cache is keyed by hashCode, with -1 standing for null characters.
			// Switching from "ab" to "cd" builds a new listener, while repeating "ab" reuses the
			// cached one.
			if (listener == null || (acceptedChars == null ? -1 : acceptedChars.hashCode()) != AcceptedCharsKeyListener.cachedCharsHash) {
				listener = new AcceptedCharsKeyListener(acceptedChars);
				AcceptedCharsKeyListener.cachedCharsHash = acceptedChars != null ? acceptedChars.hashCode() : -1;
				AcceptedCharsKeyListener.cachedInstance = listener;
			}
			editText.setKeyListener(listener);
			return;
		}
		// If hasInputFlag() is true but the first path found the listener current, the checks
		// below all come out false and the listener is kept.
		TextInputView viewModel = this.viewModel;
		boolean digit_after_point = true;
		// Taken only when hasInputFlag() is false and the input type is numeric. Rebuild unless a
		// DigitsKeyListener is installed, its stored characters equal extraText, and both stored
		// signed and decimal match their flag checks.
		if (!viewModel.hasInputFlag()) {
			BooleanRef booleanRef2 = new BooleanRef();
			viewModel.update(new NotNumberFlagCheck(booleanRef2, viewModel));
			if (!booleanRef2.element) {
				if (viewModel.getEditTextView().getKeyListener() instanceof DigitsKeyListener) {
					BooleanRef booleanRef3 = new BooleanRef();
					viewModel.update(new TextEqualsCheck(booleanRef3));
					if (booleanRef3.element) {
						BooleanRef booleanRef4 = new BooleanRef();
						viewModel.update(new SecondFlagMatch(booleanRef4, viewModel));
						if (booleanRef4.element) {
							BooleanRef booleanRef5 = new BooleanRef();
							viewModel.update(new SecondCapFlagMatch(booleanRef5, viewModel));
							z2 = !booleanRef5.element;
						} else {
							z2 = true;
						}
					} else {
						z2 = true;
					}
				} else {
					z2 = true;
				}
			} else {
				z2 = false;
			}
		} else {
			z2 = false;
		}
		if (z2) {
			// A non-null extraText limits input to exactly those characters. Otherwise signed and
			// decimal come from the two flag checks and are stored so that SecondFlagMatch and
			// SecondCapFlagMatch can compare them on later runs.
			String str = state.extraText;
			if (str != null) {
				TextInputView.NumberKey numberKey2 = state.keyConfig;
				numberKey2.acceptedChars = str;
				numberKey2.signed = false;
				state.keyConfig.decimal = false;
				this.viewModel.getEditTextView().setKeyListener(DigitsKeyListener.getInstance(str));
			} else {
				TextInputView viewModel2 = this.viewModel;
				Objects.requireNonNull(viewModel2);
				BooleanRef booleanRef6 = new BooleanRef();
				viewModel2.update(new CapCharactersFlagCheck(booleanRef6));
				boolean signed = booleanRef6.element;
				TextInputView viewModel3 = this.viewModel;
				Objects.requireNonNull(viewModel3);
				BooleanRef booleanRef7 = new BooleanRef();
				viewModel3.update(new CapWordsFlagCheck(booleanRef7));
				boolean decimal = booleanRef7.element;
				TextInputView.NumberKey numberKey3 = state.keyConfig;
				numberKey3.acceptedChars = null;
				numberKey3.signed = signed;
				state.keyConfig.decimal = decimal;
				this.viewModel.getEditTextView().setKeyListener(DigitsKeyListener.getInstance(signed, decimal));
			}
			return;
		}
		TextInputView viewModel4 = this.viewModel;
		Objects.requireNonNull(viewModel4);
		BooleanRef booleanRef8 = new BooleanRef();
		viewModel4.update(new NotNumberFlagCheck(booleanRef8, viewModel4));
		// Only for a non-numeric input type, and only if the installed listener is not already a
		// TextKeyListener, so an existing one stays in place.
		if (!booleanRef8.element || viewModel4.getEditTextView().getKeyListener() instanceof TextKeyListener) {
			digit_after_point = false;
		}
		if (digit_after_point) {
			// Resets keyConfig to no characters and no signed or decimal setting, which suits a
			// text listener.
			TextInputView.NumberKey numberKey4 = state.keyConfig;
			numberKey4.acceptedChars = null;
			numberKey4.signed = false;
			state.keyConfig.decimal = false;
			TextInputView viewModel5 = this.viewModel;
			Objects.requireNonNull(viewModel5);
			// SetCapitalizeListener, run nested through update, reads the input type and installs
			// the text key listener.
			viewModel5.update(new SetCapitalizeListener(viewModel5));
		}
	}

	public UpdateKeyListener(TextInputView viewModel) {
		super(1);
		this.viewModel = viewModel;
	}
}
