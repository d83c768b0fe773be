/*
 * Builds a five-box numeric PIN row with an error caption under it, and keeps the typed digits in
 * a `State` object. Every box shares one change callback, which stores the box's first character
 * into `State.digits` by the box's view id and then passes that array to `onValuesChanged`.
 * `AutoAdvanceWatcher` moves focus forward after a character is typed, and `KeyHandler` moves
 * focus back and clears the previous box on delete. The constructor must set the ids
 * `input1`…`input5` on the boxes, because the callback, the watcher and the key handler all branch
 * on those ids. `render` copies the digits, the error text and the error flag from the state into
 * the views.
 */
package app.dropdown;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quadenex.android.R;

import app.avatar.InputTextField;
import app.card.FrameHolder;
import app.card2.OutlinedCard;
import app.util.DpUtils;
import app.input.KeyEventForwarder;
import app.input.TextInputView;
import app.registration.UtilsKt;
import app.sticky.Colors;
import app.theme.TextStyle;
import app.widget.CaptionView;
import app.widget.TextItemView;
import app.ui.Component;
import app.ui.ContainerComponent;
import app.ui.Spacing;
import app.ui.StatefulContainerComponent;
import app.util.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference0Impl;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KMutableProperty0;
import kotlin.reflect.KProperty;

/**
 * A view that handles PIN entry.
 */
public final class PinEntryView extends StatefulContainerComponent {
    /**
     * Outlined frame that lays the five inputs out horizontally; its active, error and
     * minimum-height settings give the row its look.
     */
    public final FrameHolder container;
    public final InputTextField firstInput;
    public final InputTextField secondInput;
    public final InputTextField thirdInput;
    public final InputTextField fourthInput;
    public final InputTextField fifthInput;
    public final CaptionView errorText;
    /**
     * Applied to each input's state on every render, so each state carries a focus listener that
     * marks the frame active only while an input is focused and no error is shown.
     */
    public final Function1<InputTextField.BodyTextStyle, Unit> configure;

    /**
     * Holds the per-box view states, the digits entered so far, the error text and flag, and the
     * callback that reports digit changes.
     */
    public static final class State {

        // Descriptor for errorMessage property, used by the property delegate
        public static final KProperty[] properties;

        /**
         * Shared by all five inputs: it picks the slot from the component id and stores the
         * value's first character, so an empty string stores null.
         */
        public final Function2<Component, String, Unit> onInputChanged;
        /**
         * Applied to each of the five input styles in the constructor, so all boxes accept one
         * numeric character, show a "•" hint, are centered and report changes through
         * onInputChanged.
         */
        public final Function1<InputTextField.BodyTextStyle, Unit> bindInput;

        // States for individual input fields (1-5)
        public final InputTextField.BodyTextStyle input1State;
        public final InputTextField.BodyTextStyle input2State;
        public final InputTextField.BodyTextStyle input3State;
        public final InputTextField.BodyTextStyle input4State;
        public final InputTextField.BodyTextStyle input5State;

        // Delegate property reference for the "errorMessage" field.
        //
        // Reading its value reads errorState.text,
        // setting its value writes errorState.text.
        public final KMutableProperty0 errorTextProperty;   // <error message> value delegate
        public final TextItemView.TextState errorState;

        // Flag indicating whether the error text is shown.
        public boolean hasError;
        // Array to store the entered digits.
        // "null" is used to indicate an empty input.
        public Character[] digits;
        // Callback is called with updated "digits" array on
        // any of input changes.
        public Function1<? super Character[], Unit> onValuesChanged;

        static {
            MutablePropertyReference1Impl mutablePropertyReference = new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(State.class), "errorMessage", "getErrorMessage()Ljava/lang/String;");
            properties = new KProperty[]{ Reflection.mutableProperty1(mutablePropertyReference) };
        }

        public State() {
            this.onInputChanged = (component, value) -> {
                Intrinsics.checkNotNullParameter(component, "component");
                Intrinsics.checkNotNullParameter(value, "value");
                // A component whose id matches none of input1…input5 leaves the digits untouched,
                // but onValuesChanged still fires.
                int id = component.getId2();
                if (id == R.id.input1) {
                    // For example, typing "7" into the box with id input1 sets digits[0] to '7',
                    // and clearing it sets digits[0] back to null.
                    this.digits[0] = kotlin.text.StringsKt.firstOrNull(value);
                } else if (id == R.id.input2) {
                    this.digits[1] = kotlin.text.StringsKt.firstOrNull(value);
                } else if (id == R.id.input3) {
                    this.digits[2] = kotlin.text.StringsKt.firstOrNull(value);
                } else if (id == R.id.input4) {
                    this.digits[3] = kotlin.text.StringsKt.firstOrNull(value);
                } else if (id == R.id.input5) {
                    this.digits[4] = kotlin.text.StringsKt.firstOrNull(value);
                }

                // The callback gets this state's own array rather than a snapshot, so later edits
                // change the array it holds.
                Function1<? super Character[], Unit> onValuesChanged = this.onValuesChanged;
                if (onValuesChanged != null) {
                    onValuesChanged.invoke(this.digits);
                }
                return Unit.INSTANCE;
            };
            this.bindInput = (it) -> {
                Intrinsics.checkNotNullParameter(it, "it");
                // With one character per box, the auto-advance check for a length of 1 fires as
                // soon as a digit is typed.
                it.maxLength = 1;
                it.hint = "•";
                it.setFormatter(TextStyle.subheading24);
                it.setInputType(InputType.TYPE_CLASS_NUMBER);
                it.onValueChanged = this.onInputChanged;
                it.gravity = Gravity.CENTER_HORIZONTAL;
                return Unit.INSTANCE;
            };
            // Each box gets its own style object, so setting one box's value in render does not
            // touch the others.
            InputTextField.BodyTextStyle style = new InputTextField.BodyTextStyle();
            this.bindInput.invoke(style);
            this.input1State = style;
            style = new InputTextField.BodyTextStyle();
            this.bindInput.invoke(style);
            this.input2State = style;
            style = new InputTextField.BodyTextStyle();
            this.bindInput.invoke(style);
            this.input3State = style;
            style = new InputTextField.BodyTextStyle();
            this.bindInput.invoke(style);
            this.input4State = style;
            style = new InputTextField.BodyTextStyle();
            this.bindInput.invoke(style);
            this.input5State = style;
            TextItemView.TextState textState = new TextItemView.TextState();
            textState.textColor = Colors.errorText;
            this.errorState = textState;
            // Five slots, one per box, all null until something is typed.
            this.digits = new Character[5];
            // Reading or writing this property goes straight to errorState.text, so render shows
            // whatever message was last set through it.
            this.errorTextProperty = new PinEntryView.State.StateTextAccessor(this.errorState);
        }

        /**
         * Property reference bound to one TextState receiver; get and set cast the receiver and
         * read or write its text field directly.
         */
        public static final class StateTextAccessor extends MutablePropertyReference0Impl {
            @Override
            public Object get() {
                return ((TextItemView.TextState) this.receiver).text;
            }

            @Override
            public void set(Object value) {
                ((TextItemView.TextState) this.receiver).text = (String) value;
            }

            public StateTextAccessor(Object receiver) {
                super(receiver, TextItemView.TextState.class, "text", "getText()Ljava/lang/String;", 0);
            }
        }
    }

    /**
     * Finds the inner edit text by its id inside the field's container and gives it a fixed 20dp
     * width, zero padding and no cursor. If the container is not a ViewGroup or the child is
     * missing, nothing changes.
     */
    public final Function1<InputTextField, Unit> inputStyler = (p) -> {
        View root = p.container;
        ViewGroup container = root instanceof ViewGroup ? (ViewGroup) root : null;
        View editText = container != null ? container.findViewById(R.id.inputTextAVEditText) : null;
        AppCompatEditText target = editText instanceof AppCompatEditText ? (AppCompatEditText) editText : null;
        if (target != null) {
            target.setLayoutParams(new LinearLayout.LayoutParams(DpUtils.dp(20), LinearLayout.LayoutParams.WRAP_CONTENT));
            Spacing property = Spacing.x0;
            target.setPadding(property.pixels, property.pixels, property.pixels, property.pixels);
            target.setCursorVisible(false);
        }

        return Unit.INSTANCE;
    };

    // On delete in an empty input, clears the previous input and moves focus to it.
    public static final class KeyHandler implements Function3<View, Integer, KeyEvent, Boolean> {
        public final InputTextField current;
        public final InputTextField previous;

        @Override
        public Boolean invoke(View target, Integer keyCode, KeyEvent event) {
            Intrinsics.checkNotNullParameter(target, "p1");
            Intrinsics.checkNotNullParameter(event, "event");
            // Acts only on key-down of Delete, and never on the first box, which has no box before
            // it.
            if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DEL && this.current.container.getId() != R.id.input1) {
                CharSequence text = this.current.getEditTextView().getText();
                // Deleting in a box that still holds a digit falls through to the default
                // handling, which removes that digit. Only a second Delete on the now-empty box
                // jumps back.
                if (text == null || text.length() == 0) {
                    TextInputView prevInput = this.previous;
                    if (prevInput != null) {
                        prevInput.getEditTextView().setText((CharSequence) null);
                        prevInput.focusInput();
                    }
                    // Returning true consumes the key even when there is no previous box, so the
                    // empty box gets no default delete handling.
                    return true;
                }
            }

            return false;
        }

        public KeyHandler(InputTextField current, InputTextField previous) {
            this.current = current;
            this.previous = previous;
        }
    }

    // Moves focus to the next input once a character is entered in inputs 1-4.
    public static final class AutoAdvanceWatcher implements TextWatcher {
        public final InputTextField source; // 当前输入
        public final InputTextField next; // 下一个输入

        /**
         * For example, typing "4" into input2 makes the text length 1, so focus moves to input3.
         * input5 is not in the id list and never advances.
         */
        @Override
        public void afterTextChanged(Editable editable) {
            Intrinsics.checkNotNullParameter(editable, "editable");
            String s = editable.toString();
            int id = this.source.container.getId();
            if ((id == R.id.input1 || id == R.id.input2 || id == R.id.input3 || id == R.id.input4) && s.length() == 1) {
                TextInputView nextInput = this.next;
                if (nextInput != null) {
                    nextInput.focusInput();
                }
            }
        }

        public AutoAdvanceWatcher(InputTextField source, InputTextField next) {
            this.source = source;
            this.next = next;
        }

        /**
         * Unused beyond the null check; only afterTextChanged reacts to edits.
         */
        @Override
        public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
            Intrinsics.checkNotNullParameter(arg0, "arg0");
        }

        @Override
        public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
            Intrinsics.checkNotNullParameter(arg0, "arg0");
        }
    }

    @Override
    public Object createState() {
        return new State();
    }

    @Override
    public void render(Object state) {
        State pinState = (State) state;
        Intrinsics.checkNotNullParameter(pinState, "state");
        // Runs inside update so that each box's style, digit, error caption and frame error flag
        // are refreshed together from one state.
        this.update((Function1<State, Unit>) $this$update -> {
            Intrinsics.checkNotNullParameter($this$update, "$this$state");
            InputTextField.BodyTextStyle inputState = $this$update.input1State;
            // configure runs before setState on every render, so the focus listener is in place
            // whenever the state is handed to the box.
            this.configure.invoke(inputState);
            Character digit = $this$update.digits[0];
            // A null digit becomes a null value, which leaves the box empty so its "•" hint shows.
            inputState.value = digit == null ? null : digit.toString();
            this.firstInput.setState(inputState);

            inputState = $this$update.input2State;
            this.configure.invoke(inputState);
            digit = $this$update.digits[1];
            inputState.value = digit == null ? null : digit.toString();
            this.secondInput.setState(inputState);

            inputState = $this$update.input3State;
            this.configure.invoke(inputState);
            digit = $this$update.digits[2];
            inputState.value = digit == null ? null : digit.toString();
            this.thirdInput.setState(inputState);

            inputState = $this$update.input4State;
            this.configure.invoke(inputState);
            digit = $this$update.digits[3];
            inputState.value = digit == null ? null : digit.toString();
            this.fourthInput.setState(inputState);

            inputState = $this$update.input5State;
            this.configure.invoke(inputState);
            digit = $this$update.digits[4];
            inputState.value = digit == null ? null : digit.toString();
            this.fifthInput.setState(inputState);

            this.errorText.setState($this$update.errorState);
            // 0 and 8 are View.VISIBLE and View.GONE, so the caption takes no space while there is
            // no error.
            this.errorText.setVisibility2(pinState.hasError ? 0 : 8);
            // The frame shows its error look only while hasError is true; clearing the flag and
            // rendering again removes it.
            this.container.frame.setError(pinState.hasError);
            return Unit.INSTANCE;
        });
    }

    public PinEntryView(Context context) {
        // The outer content of this component sits inside an OutlinedCard created from the given
        // context.
        super(context, c -> new OutlinedCard((Context) c));
        FrameHolder container = new FrameHolder(context);
        AppUtils.applyButtonStyle(container);
        Component.setSizeWithDefaults(container, -2, (Integer) null, 2, null);
        container.frame.setOrientation(LinearLayout.HORIZONTAL);
        container.frame.setGravity(Gravity.CENTER_VERTICAL);
        View frameView = container.frame;
        // Sets a 52dp minimum height on the frame; TextView and ConstraintLayout also get
        // setMinHeight, since they keep their own minimum apart from the View one.
        int minHeight = DpUtils.dp(52);
        if (frameView.getMinimumHeight() != minHeight) {
            frameView.setMinimumHeight(minHeight);
            if (frameView instanceof TextView) {
                ((TextView) frameView).setMinHeight(minHeight);
            } else if (frameView instanceof ConstraintLayout) {
                ((ConstraintLayout) frameView).setMinHeight(minHeight);
            }
        }
        this.container = container;
        InputTextField input = new InputTextField(context);
        // All five boxes get the same inner edit-text styling before they are added to the frame.
        this.inputStyler.invoke(input);
        this.firstInput = input;
        input = new InputTextField(context);
        this.inputStyler.invoke(input);
        this.secondInput = input;
        input = new InputTextField(context);
        this.inputStyler.invoke(input);
        this.thirdInput = input;
        input = new InputTextField(context);
        this.inputStyler.invoke(input);
        this.fourthInput = input;
        input = new InputTextField(context);
        this.inputStyler.invoke(input);
        this.fifthInput = input;
        this.errorText = new CaptionView(context);
        this.configure = $this$setup -> {
            Intrinsics.checkNotNullParameter($this$setup, "$this$null");
            $this$setup.onFocusChange = (Function2<Component, Boolean, Unit>) (component, hasFocus) -> {
                Intrinsics.checkNotNullParameter(component, "$noName_0");
                this.update((Function1<State, Unit>) $this$update -> {
                    Intrinsics.checkNotNullParameter($this$update, "$this$state");
                    // For example, focusing a box while hasError is false makes the frame active;
                    // when focus leaves, or while an error is shown, the frame turns inactive.
                    boolean active = hasFocus && !$this$update.hasError;
                    this.container.frame.setActive(active);
                    return Unit.INSTANCE;
                });
                return Unit.INSTANCE;
            };
            return Unit.INSTANCE;
        };
        this.setId2(R.id.optInputMV);
        this.updateSpacing(Spacing.x16, Spacing.x0);

        // Starts active so the frame has its highlighted look before any focus event arrives.
        this.container.frame.setActive(true);
        FrameHolder holder = this.container;
        ContainerComponent.addChildWithDefaults(holder, this.firstInput, 0, (ViewGroup.LayoutParams) null, 6, null);
        ContainerComponent.addChildWithDefaults(holder, this.secondInput, 0, (ViewGroup.LayoutParams) null, 6, null);
        ContainerComponent.addChildWithDefaults(holder, this.thirdInput, 0, (ViewGroup.LayoutParams) null, 6, null);
        ContainerComponent.addChildWithDefaults(holder, this.fourthInput, 0, (ViewGroup.LayoutParams) null, 6, null);
        ContainerComponent.addChildWithDefaults(holder, this.fifthInput, 0, (ViewGroup.LayoutParams) null, 6, null);
        CaptionView error = this.errorText;
        InputTextField first = this.firstInput;
        InputTextField second = this.secondInput;
        InputTextField third = this.thirdInput;
        InputTextField fourth = this.fourthInput;
        InputTextField fifth = this.fifthInput;
        // The frame is added before the caption, so the error text sits after the input row.
        StatefulContainerComponent.addContentWithDefaults(this, this.container, 0, (ViewGroup.LayoutParams) null, 6, null);
        StatefulContainerComponent.addContentWithDefaults(this, error, 0, (ViewGroup.LayoutParams) null, 6, null);

        // These ids must be set before any typing, because onInputChanged, AutoAdvanceWatcher and
        // KeyHandler all decide what to do from them.
        first.setId2(R.id.input1);
        Spacing outer = Spacing.x12;
        // The first box takes x12 where the middle boxes take x8, and the fifth adds x12 as a
        // further margin, so the end boxes get wider outer spacing than the gaps between boxes.
        Component.setMarginsWithDefaults(first, outer, (Spacing) null, (Spacing) null, (Spacing) null, 14, null);
        first.addTextWatcher(new PinEntryView.AutoAdvanceWatcher(first, second));
        // The first box has no previous box; its handler never acts anyway because of the input1
        // id check.
        PinEntryView.KeyHandler keyHandler = new PinEntryView.KeyHandler(first, null);
        first.getEditTextView().setOnKeyListener(new KeyEventForwarder(keyHandler));
        // Focuses the first box at construction so typing can start right away.
        first.focusInput();

        second.setId2(R.id.input2);
        Spacing margins = Spacing.x8;
        Component.setMarginsWithDefaults(second, margins, (Spacing) null, (Spacing) null, (Spacing) null, 14, null);
        second.addTextWatcher(new PinEntryView.AutoAdvanceWatcher(second, third));
        keyHandler = new PinEntryView.KeyHandler(second, first);
        second.getEditTextView().setOnKeyListener(new KeyEventForwarder(keyHandler));

        third.setId2(R.id.input3);
        Component.setMarginsWithDefaults(third, margins, (Spacing) null, (Spacing) null, (Spacing) null, 14, null);
        third.addTextWatcher(new PinEntryView.AutoAdvanceWatcher(third, fourth));
        keyHandler = new PinEntryView.KeyHandler(third, second);
        third.getEditTextView().setOnKeyListener(new KeyEventForwarder(keyHandler));

        fourth.setId2(R.id.input4);
        Component.setMarginsWithDefaults(fourth, margins, (Spacing) null, (Spacing) null, (Spacing) null, 14, null);
        fourth.addTextWatcher(new PinEntryView.AutoAdvanceWatcher(fourth, fifth));
        keyHandler = new PinEntryView.KeyHandler(fourth, third);
        fourth.getEditTextView().setOnKeyListener(new KeyEventForwarder(keyHandler));

        fifth.setId2(R.id.input5);
        Component.setMarginsWithDefaults(fifth, margins, (Spacing) null, outer, (Spacing) null, 10, null);
        // The last box has no next box to move to.
        fifth.addTextWatcher(new PinEntryView.AutoAdvanceWatcher(fifth, (InputTextField) null));
        keyHandler = new PinEntryView.KeyHandler(fifth, fourth);
        fifth.getEditTextView().setOnKeyListener(new KeyEventForwarder(keyHandler));

        error.setId2(R.id.errorTextAV);
        // The caption gets the x8 spacing in its first two margin slots, which sets it apart from
        // the input frame.
        Component.setMarginsWithDefaults(error, margins, margins, (Spacing) null, (Spacing) null, 12, null);
    }
}
