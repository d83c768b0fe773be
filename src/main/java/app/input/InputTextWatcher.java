package app.input;

import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextWatcher;

import kotlin.jvm.internal.Ref;

/** Formats the typed text and reflects it into the state of a {@link TextInputView}. */
public final class InputTextWatcher implements TextWatcher {

    /** Component whose edit text is watched. */
    private final TextInputView owner;

    /** Whether the pending change deletes a separator. */
    public boolean deleting;
    /** Position of the separator being deleted. */
    public int cursorPos;

    /**
     * -1 means no separator position has been recorded.
     */
    public InputTextWatcher(final TextInputView owner) {
        this.owner = owner;
        this.cursorPos = -1;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Inspects the text before the change to record whether a separator is about to be
        // removed; see SeparatorCheck.
        owner.update(new SeparatorCheck(owner, s, start, count, this));
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {}

    @Override
    public void afterTextChanged(Editable s) {
        final Ref.BooleanRef isFormatted = new Ref.BooleanRef();
        owner.update(new IsFormattedCheck(isFormatted, owner));

        // Only formatted inputs are rewritten. Plain inputs go straight to the value update.
        if (isFormatted.element) {
            // Formatting rewrites the text, so the watcher is detached meanwhile
            owner.getEditTextView().removeTextChangedListener(this);

            // A deleted separator also removes the character before it
            if (deleting) {
                // Deleting only a separator would let the formatter put it straight back. The
                // character in front of it is removed as well, so the deletion takes effect. For
                // example, with "1234 5" and the space at 4 deleted, the '4' at 3 goes too.
                int startIndex = cursorPos - 1;
                if (startIndex >= 0) {
                    Editable text = owner.getEditTextView().getText();
                    Editable newEditable = text == null ? null : text.delete(startIndex, cursorPos);
                    owner.getEditTextView().setText(newEditable);
                    owner.getEditTextView().setSelection(startIndex);
                }
            }

            owner.update(new ApplyFormatter(owner));
            // The watcher is attached again only after the rewrite, so the next user edit is
            // watched.
            owner.getEditTextView().addTextChangedListener(InputTextWatcher.this);
        }

        Typeface typeface = owner.resolveTypeface();
        if (typeface != null) { owner.update(new AssetAllocationFragment(typeface, owner)); }

        // This also sets ready back to true, which ends the block started in beforeTextChanged.
        owner.update(new UpdateValueFromText(owner));
    }

}
