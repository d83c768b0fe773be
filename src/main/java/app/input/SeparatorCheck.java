/*
 * Runs from beforeTextChanged and records on the watcher whether the pending change removes a
 * separator from formatted input. It compares the replaced range, startPos to startPos plus
 * countVal, with " ", "." and "-". On a match it sets deleting and stores startPos as cursorPos;
 * otherwise it clears deleting. afterTextChanged then also deletes the character before that
 * position.
 */
package app.input;

import app.input.TextInputView.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/** Marks the watcher when a formatted input is about to lose a separator character. */
public final class SeparatorCheck extends Lambda<Unit> implements Function1<State, Unit> {

    private final TextInputView owner;
    private final CharSequence input;
    private final int startPos;
    private final int countVal;
    private final InputTextWatcher watcher;

    public SeparatorCheck(final TextInputView owner, CharSequence input, int startPos, int countVal, InputTextWatcher watcher) {
        super(1);
        this.owner = owner;
        this.input = input;
        this.startPos = startPos;
        this.countVal = countVal;
        this.watcher = watcher;
    }

    @Override
    public Unit invoke(final State s) {
        // ready stays false until UpdateValueFromText sets it back at the end of afterTextChanged.
        s.ready = false;
        if (s.format.getValue() != 0) {
            boolean checkDeleting;
            int endPos = startPos + countVal;
            int length = input == null ? 0 : input.length();

            // A range reaching the last character never counts. For example, deleting the trailing
            // space of "1234 " gives startPos 4 and endPos 5, which equals the length 5.
            if (length == 0 || endPos >= length) {
                checkDeleting = false;
            } else {
                String s2 = null;
                if (input != null) {
                    s2 = input.subSequence(startPos, endPos).toString();
                }

                // Only a range of exactly one separator matches. An insertion (countVal 0) yields
                // "", and a wider selection yields a longer string, so neither matches.
                if (Intrinsics.areEqual(s2, " ") ||
                        Intrinsics.areEqual(s2, ".") ||
                        Intrinsics.areEqual(s2, "-")) {
                    checkDeleting = true;
                } else {
                    checkDeleting = false;
                }
            }

            if (checkDeleting) {
                watcher.deleting = true;
                watcher.cursorPos = startPos;
            } else {
                // cursorPos is left as it was here; the watcher reads it only while deleting is
                // true.
                watcher.deleting = false;
            }
        } else {
            watcher.deleting = false;
        }
        return Unit.INSTANCE;
    }

}
