package app.input;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.InputFilter;
import android.text.method.PasswordTransformationMethod;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.cache.ui.ViewStateHelper;
import app.image.TextWidget.DefaultTextFont;
import app.imageloader.DrawableHelper;
import app.imageloader.DrawableTarget;
import app.imageloader.ImageViewLoaderKt;
import app.registration.UtilsKt;
import app.ui.Component;
import app.ui.Spacing;
import app.ui.StatefulComponent;
import com.quadenex.android.R;
import app.drawable.DrawableWrapper;
import filter.MaxLengthFilter;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.ranges.IntRange;
import touch.MultilineTouchListener;
import typography.TypographyToken;
import app.util.DpUtils;
import androidx.appcompat.widget.AppCompatImageView;
import widget2.VisibilityLinearLayout;

/**
 * Text input component built around an {@link AppCompatEditText} and an accessory icon button.
 */
@SuppressLint("ClickableViewAccessibility")
public class TextInputView extends StatefulComponent {

    /**
     * Render input for TextInputView. Callbacks receive this component as their first argument.
     */
    public static class State {
        /** False while the view is being updated from the state. */
        public boolean ready;
        /** Whether the input hides its text like a password. */
        public boolean masked;

        /** Whether a masked input currently shows its text. */
        public boolean unmasked;

        public String name;

        /** Value of the input, without formatting. */
        public String value;
        /** Hint of the input. */
        public String hint;
        public String extraText;

        public Function0<Unit> onClick;
        /** Called with the new value whenever the typed value changes. */
        public Function2<? super Component, ? super String, Unit> onValueChanged;
        public Function2<? super Component, ? super Boolean, Unit> onFocusChange;
        public Function3<? super Component, ? super Integer, ? super KeyEvent, Unit> onEditorAction;
        /** Called after the clear button has emptied the input. */
        public Function0<Unit> textClearListener;

        /**
         * Only signed and decimal are kept by the constructor.
         */
        public NumberKey keyConfig = new NumberKey(null, false, false);

        public boolean flag;

        /** Input type restored when the text is no longer unmasked. */
        public int savedInputType = -1;
        /** Input type applied to the edit text. */
        public int inputType = 16384;
        public int imeOptions = EditorInfo.IME_ACTION_NEXT;
        public boolean enabled = true;

        /** Maximum text length; Integer.MAX_VALUE means no limit. */
        public int maxLength = Integer.MAX_VALUE;
        /** Maximum number of lines. */
        public int lines = 1;
        /** Minimum number of lines. */
        public int minLines = 1;

        public int gravity = Gravity.TOP | Gravity.START;

        /** Whether long text scrolls vertically. */
        public ScrollMode scrollMode = ScrollMode.none;

        /**
         * Read when the text is reformatted while typing.
         */
        public TypographyToken formatter = new DefaultTextFont();
        /** How the text is formatted while typing. */
        public InputFormat format = FormatType.none;

        /** Sets the input type and keeps the first one as the saved input type. */
        public final void setInputType(int type) {
            // Later calls change inputType only, so switching to the unmasked type and back does
            // not overwrite the type to restore.
            this.inputType = type;
            if (savedInputType == -1) savedInputType = type;
        }

        public final void setFormatter(TypographyToken formatter) {
            this.formatter = formatter;
        }
    }

    public static final class NumberKey {
        public String acceptedChars = null;
        public boolean signed;
        public boolean decimal;

        public NumberKey(String acceptedChars, boolean signed, boolean decimal) {
            this.signed = signed;
            this.decimal = decimal;
        }

        /**
         * Two keys are equal when all three fields are equal. hashCode combines the same fields,
         * so equal keys hash alike.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof NumberKey)) {
                return false;
            }
            NumberKey other = (NumberKey) o;
            if (!Intrinsics.areEqual(acceptedChars, other.acceptedChars)) {
                return false;
            }
            if (signed != other.signed) {
                return false;
            }
            return decimal == other.decimal;
        }

        @Override
        public int hashCode() {
            int result = (acceptedChars == null ? 0 : acceptedChars.hashCode()) * 31;
            result = (result + (signed ? 1 : 0)) * 31;
            return result + (decimal ? 1 : 0);
        }

        @Override
        public String toString() {
            return "NumberKey(acceptedChars=" + acceptedChars + ", signed=" + signed + ", decimal=" + decimal + ")";
        }
    }

    public interface InputFormat {
        int getValue();
    }

    /**
     * Formatters and the value cleanup switch on getValue(), not on the enum order. The values
     * must therefore stay distinct, and 0 must stay the "no formatting" value.
     */
    public enum FormatType implements InputFormat {
        none { public int getValue() { return 0; } },
        number { public int getValue() { return 3; } },
        phoneNumber { public int getValue() { return 2; } },
        currency { public int getValue() { return 4; } },
        creditCard { public int getValue() { return 1; } },
        creditCardAmex { public int getValue() { return 5; } };
    }

    public enum ScrollMode {
        none, vertical;
    }

    /** Horizontal container holding the accessory button. */
    public final VisibilityLinearLayout container;

    /** EditText view at the core of the component. */
    public AppCompatEditText editTextView;

    /** Accessory button showing {@link #drawable}. */
    public final AppCompatImageView clearButton;

    /** Drawable loaded into clearButton. */
    public DrawableWrapper drawable;

    /** Hint colors. */
    public ColorStateList hintColors;

    /** Hint color. */
    public int hintColor;

    /** Text colors of the enabled and disabled states (set by app.avatar.InputTextField). */
    public ColorStateList textColors;

    /** Reflects the typed text into the state. */
    public final InputTextWatcher textWatcher;

    /** Min height of the container and size of the accessory button. */
    public final int minHeightPx;

    /**
     * editTextView is not created here. It must be assigned before render, the listeners or the
     * watcher call getEditTextView(), which throws while it is null.
     */
    public TextInputView(Context context) {
        // A single size serves as both the container min height and the square size of the
        // accessory button.
        this.minHeightPx = DpUtils.dpToPx(28);
        // The length filter, the focus, editor-action and touch listeners are lazy, so they are
        // only built the first time a state needs them.
        this.numberFilter = LazyKt.lazy(FilterFactory.INSTANCE);
        this.hintColors = ViewStateHelper.defaultHintColors();
        this.hintColor = Color.GRAY;
        this.clearButton = new AppCompatImageView(context);
        this.clearButton.setScaleType(ImageView.ScaleType.FIT_CENTER);
        UtilsKt.setHorizontalPadding(this.clearButton, Spacing.x4, Spacing.x4);
        DrawableHelper.setClipToOutline(this.clearButton, true);
        this.clearButton.setOnClickListener(v -> clearText());

        this.container = new VisibilityLinearLayout(context, null, 0, 6);
        this.container.setOrientation(LinearLayout.HORIZONTAL);
        this.container.setGravity(Gravity.TOP);
        // The minimum height is only reapplied when it differs.
        if (this.container.getMinimumHeight() != minHeightPx) {
            this.container.setMinimumHeight(minHeightPx);
            if ((Object) this.container instanceof TextView) {
                ((TextView) (Object) this.container).setMinHeight(minHeightPx);
            } else if ((Object) this.container instanceof ConstraintLayout) {
                ((ConstraintLayout) (Object) this.container).setMinHeight(minHeightPx);
            }
        }

        this.container.addView(this.clearButton, new LinearLayout.LayoutParams(minHeightPx, minHeightPx));

        this.focusChangeListener = LazyKt.lazy(new Function0<FocusChangeListener>() {
            @Override
            public FocusChangeListener invoke() {
                return new FocusChangeListener(TextInputView.this);
            }
        });
        this.editorActionListener = LazyKt.lazy(new Function0<EditorActionListener>() {
            @Override
            public EditorActionListener invoke() {
                return new EditorActionListener(TextInputView.this);
            }
        });
        this.touchListener = LazyKt.lazy(new Function0<MultilineTouchListener>() {
            @Override
            public MultilineTouchListener invoke() {
                return new MultilineTouchListener(TextInputView.this);
            }
        });

        this.textWatcher = new InputTextWatcher(this);
    }

    /** Render UI from the state */
    @Override
    public void render(Object o) {
        // The order matters. masked must be known before applyState clamps the lines, and
        // applyInputType must run before applyState reads inputType.
        State state = (State) o;

        // 1. Determine Masked
        Ref.BooleanRef isMasked = new Ref.BooleanRef();
        update(new PasswordFlagCheck(isMasked));
        state.masked = isMasked.element;

        // 2. Typeface calculation
        Typeface targetTypeface = resolveTypeface();

        if (targetTypeface != null) {
            // The typeface is applied only while the text is non-empty and the state asks for
            // monospace; see resolveTypeface.
            update(new AssetAllocationFragment(targetTypeface, this));
        }

        // 3. Masking logic
        applyInputType(state);

        // 4. View to UI state reflection
        applyState(state);

        // 5. Accessories
        DrawableWrapper drawable = this.drawable;
        // The accessory drawable is loaded again on every render.
        ImageViewLoaderKt.load(clearButton, drawable, new DrawableTarget());

        update(new VisibilityUpdate(this));

        // Clicks on the edit text itself are cleared on every render.
        getEditTextView().setOnClickListener(null);
    }

    /** Listeners */
    /*------------------------------------------------------------------------------------------------------------*/

    /** Focus change delegation. */
    public final Lazy<FocusChangeListener> focusChangeListener;

    /** IME action delegation. */
    public final Lazy<EditorActionListener> editorActionListener;

    /** Touch delegation for multiline inputs. */
    public final Lazy<MultilineTouchListener> touchListener;

    /** Input Filter */
    /*------------------------------------------------------------------------------------------------------------*/

    /** Length filter reused for states with a max length. */
    public final Lazy<MaxLengthFilter> numberFilter;

    /** Getters / Setters */
    /*------------------------------------------------------------------------------------------------------------*/

    /** Returns underlying AppCompatEditText instance. */
    public final AppCompatEditText getEditTextView() {
        // Throws UninitializedPropertyAccessException when editTextView has not been set.
        AppCompatEditText run = editTextView;
        if (run != null) {
            return run;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("editTextView");
            throw null;
        }
    }

    @Override
    public View getView() {
        return this.container;
    }

    /** Context specific methods */
    /*------------------------------------------------------------------------------------------------------------*/

    /** Used to determine whether new value is different from old value; null and empty are the same. */
    public final boolean isSameText(CharSequence oldValue, CharSequence newValue) {
        // null and "" count as the same text, so clearing a null value does not count as a change.
        // For example, isSameText(null, "") is true and isSameText("a", "b") is false.
        return ((oldValue == null || oldValue.length() == 0) && (newValue == null || newValue.length() == 0)
                || Intrinsics.areEqual(oldValue, newValue));
    }

    /** Applies a visible-password input type while unmasked, the saved input type otherwise. */
    public final void applyInputType(State state) {
        // This covers a state whose inputType was assigned directly, without setInputType, so
        // there is still a type to go back to.
        if (state.savedInputType == -1) {
            state.savedInputType = state.inputType;
        }
        // The saved type stays unchanged here, so toggling unmasked back and forth always returns
        // to the same original type.
        state.setInputType(state.unmasked ? 524433 : state.savedInputType);
    }

    public final boolean hasInputFlag() {
        BooleanResult:
        {
        }
        Ref.BooleanRef result = new Ref.BooleanRef();
        update(new InputTypeCheck(result));
        return result.element;
    }

    /** Monospace for entered text when the state asks for it, default otherwise. */
    public final Typeface resolveTypeface() {
        // Monospace is used only for non-empty text. The hint of an empty field keeps the default
        // typeface.
        Ref.BooleanRef variableValue = new Ref.BooleanRef();
        update(new MaskedFlagCheck(variableValue));
        boolean b = variableValue.element;

        boolean running;
        if (b) {
            CharSequence text = getEditTextView().getText();
            // check with non-empty text
            boolean isText = text != null && text.length() > 0;
            running = isText;
        } else {
            running = false;
        }

        Typeface typeface;
        if (running) {
            typeface = Typeface.MONOSPACE;
        } else {
            typeface = Typeface.DEFAULT;
        }
        return typeface;
    }

    /**
     * Pushes the state into the edit text. The watcher sees ready == false during every setText
     * here, so programmatic changes are not reported as typing.
     */
    @Override
    public Object createState() {
        return new State();
    }

    public final void applyState(State state) {
        // 1. Block the InputTextWatcher from firing state updates
        state.ready = false;

        // 2. Masked inputs are single line
        int clampedLines = state.masked ? 1 : state.lines;

        // Throws if the edit text has not been assigned yet.
        AppCompatEditText editView = getEditTextView();

        // 3. Attach the text watcher only once
        if (editView.getTag(R.id.inputTextBaseAV_textListener) == null) {
            // The tag marks the watcher as attached, so repeated renders do not add it twice.
            // release() clears the tag so that a later render attaches it again.
            editView.setTag(R.id.inputTextBaseAV_textListener, Boolean.TRUE);
            editView.addTextChangedListener(textWatcher);
        }

        // 4. Filters
        if (state.maxLength != Integer.MAX_VALUE) {
            // A single filter instance is reused. Its limit is overwritten with each state's
            // maxLength.
            MaxLengthFilter filter = numberFilter.getValue();
            filter.maxLength = state.maxLength;
            editView.setFilters(new MaxLengthFilter[]{filter});
        } else {
            // An empty array removes any limit left over from an earlier state.
            editView.setFilters(new InputFilter[0]);
        }

        // Text
        String valStr = state.value;
        // The text is only set when it differs, because setText would reset the cursor and run the
        // watcher again. String.valueOf turns a null value into "null" for this comparison.
        if (!Intrinsics.areEqual(editView.getText().toString(), String.valueOf(valStr))) {
            editView.setText(valStr);
        }

        // Hint
        editView.setHint(state.hint);

        // Gravity
        editView.setGravity(state.gravity);

        // Lines (minLines + maxLines + singleLine)
        if (editView.getMinLines() != state.minLines) {
            // Only changed values are set, which avoids relayouts on every render.
            editView.setMinLines(state.minLines);
        }
        // maxLines is only changed when it differs. A value of 1 makes the field single line, and
        // higher values allow that many lines.
        if (editView.getMaxLines() != clampedLines) {
            editView.setSingleLine(clampedLines == 1);
            if (clampedLines > 1) {
                editView.setMaxLines(clampedLines);
            }
        }

        // Enabled
        editView.setEnabled(state.enabled);

        // ...imeOptions
        editView.setImeOptions(state.imeOptions);

        // Focusable in touch mode
        editView.setFocusableInTouchMode(true);

        // ScrollMode
        editView.setVerticalScrollBarEnabled(state.scrollMode == ScrollMode.vertical);

        // Password transformation while masked and not unmasked
        boolean needsTransform = state.masked && !state.unmasked;
        // The dots are removed while unmasked, and masked inputs are clamped to one line above.
        editView.setTransformationMethod(needsTransform ? PasswordTransformationMethod.getInstance() : null);

        update(new UpdateKeyListener(this));

        // 5. Input Type
        editView.setRawInputType(state.inputType);

        // 6. Focus Handlers
        editView.setOnFocusChangeListener(state.onFocusChange != null
                ? (View.OnFocusChangeListener) focusChangeListener.getValue() : null);

        // IME action
        editView.setOnEditorActionListener(state.onEditorAction != null
                ? (TextView.OnEditorActionListener) editorActionListener.getValue() : null);

        // Touch Listener
        editView.setOnTouchListener(state.lines > 1
                ? (View.OnTouchListener) touchListener.getValue() : TouchListener.NO_OP_LISTENER);

        // 7. Cursor pos: restore the saved cursor while focused, else move to the end
        android.text.Editable editTextValue = editView.getText();
        int length = editTextValue == null ? 0 : editTextValue.length();

        // UpdateValueFromText stores the cursor as this tag while the field is focused.
        Object tag = editView.getTag(R.id.inputTextBaseAV_cursor);
        Integer cursorRef = tag instanceof Integer ? (Integer) tag : null;

        // IntRange is inclusive at both ends, so a cursor at the very end is valid. With length 5,
        // positions 0 to 5 are restored, and 6 falls back to the end.
        boolean hasContained = editView.isFocused() && cursorRef != null &&
                new IntRange(0, length).contains(cursorRef);

        if (hasContained) {
            editView.setSelection(cursorRef);
        } else {
            editView.setSelection(length);
        }

        // Unblock state update intents
        state.ready = true;
    }

    /** Empties the input (the watcher reports the empty value), then tells the state's textClearListener. */
    public final void clearText() {
        getEditTextView().setText("");
        State current = (State) state;
        if (current != null && current.textClearListener != null) {
            current.textClearListener.invoke();
        }
    }

    public final void focusInput() {
        getEditTextView().requestFocus();
    }

    /**
     * Resets unmasked first, so a reused state starts masked. The watcher and both tags are then
     * removed before the state is dropped.
     */
    public void release() {
        update(ResetPendingState.INSTANCE);
        getEditTextView().removeTextChangedListener(textWatcher);
        getEditTextView().setTag(R.id.inputTextBaseAV_textListener, null);
        getEditTextView().setTag(R.id.inputTextBaseAV_cursor, null);
        state = null;
    }
}
