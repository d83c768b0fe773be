/*
 * Builds a text input row: a frame holding an optional icon, an optional prefix and an input field
 * that takes the remaining width. All settings live in InputTextState, whose property delegates
 * read and write fields of its icon, input and prefix models. bindState pushes those models into
 * the child views, sets the frame's error and enabled flags, shows or hides the icon and prefix,
 * and aligns the clear icon with the text gravity. bindState also installs TextChangeHandler as
 * the input model's onFocusChange, so a change there calls update with an ActiveStateUpdate, which
 * sets the frame's active flag and forwards the change to the state's onTextChange listener.
 * clearState resets the field and drops the state.
 */
package app.dropdown;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quadenex.android.R;

import widgets.IconView2;
import widgets.IconViewConfig;
import widgets.PrefixView;
import app.avatar.InputTextField;
import app.card.FrameHolder;
import app.input.TextInputView;
import app.drawable.DrawableWrapper;
import app.sticky.ActionKeys;
import app.ui.Component;
import app.ui.Spacing;
import app.ui.StatefulContainerComponent;
import app.util.AppUtils;
import app.util.DpUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.MutablePropertyReference0Impl;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KMutableProperty0;
import kotlin.reflect.KProperty;

public final class InputTextComponent extends StatefulContainerComponent {
    public final PrefixView prefixView;
    public final IconView2 iconView;
    public final InputTextField inputTextBox;
    /**
     * One handler instance, made in the constructor and installed on every bound state by
     * bindState.
     */
    public final Function2<Component, Boolean, Unit> textChangeHandler;

    /**
     * The child views are built and tuned first, then the frame is styled and sized, and the
     * children are attached last.
     */
    public InputTextComponent(Context context) {
        super(context, InputTextViewFactory.INSTANCE);
        PrefixView prefix = new PrefixView(context);
        // Mask 14 (binary 1110) leaves the second to fourth margin arguments at their defaults, so
        // only the first, Spacing.x16, is applied.
        Component.updateMargins$default(prefix, Spacing.x16, null, null, null, 14, null);
        this.prefixView = prefix;
        IconView2 icon = new IconView2(context);
        // Mask 10 (binary 1010) defaults the second and fourth margin arguments, so Spacing.x8
        // goes to the first and third.
        Component.updateMargins$default(icon, Spacing.x8, null, Spacing.x8, null, 10, null);
        this.iconView = icon;
        InputTextField textField = new InputTextField(context);

        View root = textField.root;
        // Only a LinearLayout root gets gravity 16, Android's vertical centering; any other root
        // is left as it is.
        LinearLayout rootLayout = root instanceof LinearLayout ? (LinearLayout) root : null;
        ViewGroup.MarginLayoutParams params = null;
        if (rootLayout != null) {
            rootLayout.setGravity(16);
        }

        // Same mask 10 as the icon: Spacing.x16 goes to the first and third margin arguments.
        Component.updateMargins$default(textField, Spacing.x16, null, Spacing.x16, null, 10, null);
        View rootView = textField.root;
        // The edit text is looked up inside the field's root; if the root is not a ViewGroup, or
        // no view has that id, all edit-text tuning below is skipped.
        ViewGroup rootGroup = rootView instanceof ViewGroup ? (ViewGroup) rootView : null;
        View editText;
        if (rootGroup == null) {
            editText = null;
        } else {
            editText = rootGroup.findViewById(R.id.inputTextAVEditText);
        }

        if (editText != null) {
            // Keep a minimum height on the edit text and an equal vertical margin around it
            int editTextMinHeight = DpUtils.dpToPx(20);
            if (editText.getMinimumHeight() != editTextMinHeight) {
                editText.setMinimumHeight(editTextMinHeight);
                // TextView and ConstraintLayout keep a minimum height of their own besides View's,
                // so the matching setter is called as well for those types.
                if (editText instanceof TextView) {
                    ((TextView) editText).setMinHeight(editTextMinHeight);
                } else if (editText instanceof ConstraintLayout) {
                    ((ConstraintLayout) editText).setMinHeight(editTextMinHeight);
                }
            }
            ViewGroup.LayoutParams layoutParams = editText.getLayoutParams();
            // Margins are only set when the edit text's layout params support them; any other
            // params leave params null and the margin step is skipped.
            if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                params = (ViewGroup.MarginLayoutParams) layoutParams;
            }
            if (params != null) {
                params.bottomMargin = params.topMargin = Spacing.x12.pixels;
            }
        }

        this.inputTextBox = textField;
        this.textChangeHandler = new TextChangeHandler();
        setComponentId(R.id.inputTextBoxMV);
        // The frame is styled first, then given orientation 0, the value LinearLayout uses for
        // horizontal, and gravity 16 to centre its children vertically.
        AppUtils.applyFrameStyle((FrameHolder) component);
        ((FrameHolder) component).frame.setOrientation(0);
        ((FrameHolder) component).frame.setGravity(16);

        View view = getView();
        // The whole row is kept at least 48 dp tall, converted to pixels, with the same TextView
        // and ConstraintLayout handling as the edit text.
        int minHeight = DpUtils.dpToPx(48);
        if (view.getMinimumHeight() != minHeight) {
            view.setMinimumHeight(minHeight);
            if (view instanceof TextView) {
                ((TextView) view).setMinHeight(minHeight);
            } else if (view instanceof ConstraintLayout) {
                ((ConstraintLayout) view).setMinHeight(minHeight);
            }
        }

        // Mask 6 (binary 110) defaults both the index and layout-params arguments, so only the
        // icon itself is passed.
        StatefulContainerComponent.addComponent$default(this, iconView, 0, null, 6, null);
        // Mask 2 defaults only the index; the prefix gets explicit params of -2 by -2,
        // wrap-content in both directions.
        StatefulContainerComponent.addComponent$default(this, prefixView, 0, new LinearLayout.LayoutParams(-2, -2), 2, null);
        // Width 0 with weight 1.0 lets the field take whatever width the icon and prefix leave,
        // e.g. all of it when both are hidden.
        StatefulContainerComponent.addComponent$default(this, inputTextBox, 0, new LinearLayout.LayoutParams(0, -2, 1.0F), 2, null);
    }

    @Override
    public Object createState() {
        // A fresh state per call; its constructor wires all delegates to its new models.
        return new InputTextComponent.InputTextState();
    }

    @Override
    public void bindState(Object state) {
        // Assumes the state came from createState; the cast throws ClassCastException for anything
        // else.
        InputTextComponent.InputTextState inputTextState = (InputTextComponent.InputTextState) state;
        TextInputView.State inputState = inputTextState.inputModel;
        // This replaces any onFocusChange already set on the input model; the change reaches
        // callers through the state's onTextChange via ActiveStateUpdate.
        inputState.onFocusChange = textChangeHandler;
        inputTextBox.setState(inputState);

        // The field only gets a start margin when neither icon nor prefix is shown
        Spacing startMargin;
        // For example, no icon and prefix "" gives Spacing.x12, while an icon or a prefix such as
        // "ab" gives Spacing.x0.
        if (inputTextState.iconModel.icon == null) {
            CharSequence richText = inputTextState.prefixModel.richText;
            if (richText == null || richText.length() == 0) {
                startMargin = Spacing.x12;
            } else {
                startMargin = Spacing.x0;
            }
        } else {
            startMargin = Spacing.x0;
        }

        // Mask 14 again: only the start margin chosen above is applied, the other three stay at
        // their defaults.
        Component.updateMargins$default(inputTextBox, startMargin, null, null, null, 14, null);
        ((FrameHolder) component).frame.setError(inputTextState.error);
        // PROPERTIES[1] is the "enabled" entry; its delegate reads inputModel.enabled.
        boolean enabled = (Boolean) AppUtils.getDelegateValue(
                inputTextState.enabledDelegate, InputTextComponent.InputTextState.PROPERTIES[1]);
        ((FrameHolder) component).frame.setEnabled(enabled);

        boolean hasIcon = inputTextState.iconModel.icon != null;
        // Visibility 0 is View.VISIBLE and 8 is View.GONE, so a hidden icon takes no room;
        // setState is skipped while hidden, so the icon view keeps its earlier content.
        iconView.setVisibility2(hasIcon ? 0 : 8);
        if (hasIcon) {
            iconView.setState(inputTextState.iconModel);
        }

        CharSequence prefixText = inputTextState.prefixModel.richText;
        // A null or empty richText hides the prefix, with the same visible and gone values and
        // skipped setState as the icon.
        boolean hasPrefix = prefixText != null && prefixText.length() != 0;
        prefixView.setVisibility2(hasPrefix ? 0 : 8);
        if (hasPrefix) {
            prefixView.setState(inputTextState.prefixModel);
        }

        View root = inputTextBox.root;
        // The clear icon is found inside the field's root; with no ViewGroup root or no such view,
        // params stays null.
        ViewGroup rootGroup = root instanceof ViewGroup ? (ViewGroup) root : null;
        LinearLayout.LayoutParams params = null;
        View clearIcon;
        if (rootGroup == null) {
            clearIcon = null;
        } else {
            clearIcon = rootGroup.findViewById(R.id.inputTextAVClearIcon);
        }

        ViewGroup.LayoutParams layoutParams;
        if (clearIcon == null) {
            layoutParams = null;
        } else {
            layoutParams = clearIcon.getLayoutParams();
        }

        LinearLayout.LayoutParams linearParams;
        // Only LinearLayout params carry gravity here; with any other params the gravity is not
        // applied and params stays null, so the margin step below returns early.
        if (layoutParams instanceof LinearLayout.LayoutParams) {
            linearParams = (LinearLayout.LayoutParams) layoutParams;
        } else {
            linearParams = null;
        }
        if (linearParams != null) {
            linearParams.gravity = inputTextState.getInputTextGravity();
            params = linearParams;
        }

        // Align the clear icon with the text: top (48), bottom (80) or centered
        int gravity = inputTextState.getInputTextGravity();
        // Gravity 48 gives top x8 and bottom 0; 80 gives top 0 and bottom x8; any other value,
        // e.g. 16, gives 0 on both.
        if (gravity != 48) {
            if (gravity == 80) {
                if (params == null) {
                    // Returning here skips nothing else, as margin alignment is the last step of
                    // bindState.
                    return;
                }
                params.topMargin = 0;
                params.bottomMargin = Spacing.x8.pixels;
                return;
            }
            if (params == null) {
                return;
            }
            params.topMargin = 0;
        } else {
            if (params == null) {
                return;
            }
            params.topMargin = Spacing.x8.pixels;
        }
        // Shared tail for gravity 48 and for every value other than 80.
        params.bottomMargin = 0;
    }

    @Override
    public void clearState() {
        // Only the field is reset; icon, prefix and frame keep what the last bindState set on
        // them.
        inputTextBox.reset();
        state = null;
    }

    /**
     * Model for one input row; bindState reads it, and ActiveStateUpdate reads error and
     * onTextChange from it.
     */
    public static final class InputTextState {
        /**
         * When true, bindState marks the frame in error and ActiveStateUpdate keeps the frame
         * inactive.
         */
        public boolean error;
        /**
         * Optional; ActiveStateUpdate calls it with the component and the raw active flag, and
         * skips it when null.
         */
        public Function2<? super Component, ? super Boolean, Unit> onTextChange;
        /**
         * The three models are final and serve as the delegates' receivers, so a write through a
         * delegate changes these objects directly.
         */
        public final IconViewConfig.IconState iconModel;
        public final InputTextField.BodyTextStyle inputModel;
        public final PrefixView.PrefixState prefixModel;
        /**
         * Each delegate is a Kotlin property reference bound to one model object; get and set read
         * and write one field of it, and several map to fields with other names, such as
         * showClearIcon to flag.
         */
        public final KMutableProperty0 leftIconDelegate;
        public final KMutableProperty0 enabledDelegate;
        public final KMutableProperty0 showClearIconDelegate;
        public final KMutableProperty0 textDelegate;
        public final KMutableProperty0 placeholderDelegate;
        public final KMutableProperty0 maxLengthDelegate;
        public final KMutableProperty0 inputTypeDelegate;
        public final KMutableProperty0 imeActionDelegate;
        public final KMutableProperty0 autoFormatDelegate;
        public final KMutableProperty0 minLinesDelegate;
        public final KMutableProperty0 acceptedCharsDelegate;
        public final KMutableProperty0 inputTextGravityDelegate;
        public final KMutableProperty0 textListenerDelegate;
        public final KMutableProperty0 textClearListenerDelegate;
        public final KMutableProperty0 actionListenerDelegate;
        public final KMutableProperty0 prefixTextDelegate;
        /**
         * Property metadata, one entry per property, 18 in all; code indexes it by position (1 for
         * enabled, 13 for inputTextGravity), so reordering entries breaks those reads.
         */
        public static final KProperty[] PROPERTIES = {
                Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(InputTextState.class), "leftIcon",
                        "getLeftIcon()Lcom/rensavan/android/lib/ui/ImageHolder;")),
                Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(InputTextState.class), "enabled", "getEnabled()Z")),
                Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(InputTextState.class), "showClearIcon", "getShowClearIcon()Z")),
                Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(InputTextState.class), "text", "getText()Ljava/lang/String;")),
                Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(InputTextState.class), "placeholder", "getPlaceholder()Ljava/lang/String;")),
                Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(InputTextState.class), "maxLength", "getMaxLength()I")),
                Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(InputTextState.class), "inputType", "getInputType()I")),
                Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(InputTextState.class), "imeAction", "getImeAction()I")),
                Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(InputTextState.class), "autoFormat",
                        "getAutoFormat()Lcom/rensavan/android/lib/component/atom/form/InputTextBaseAV$InputTextAutoFormat;")),
                Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(InputTextState.class), "maxLines", "getMaxLines()I")),
                Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(InputTextState.class), "minLines", "getMinLines()I")),
                Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(InputTextState.class), "scrollbar",
                        "getScrollbar()Lcom/rensavan/android/lib/component/atom/form/InputTextBaseAV$Scrollbar;")),
                Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(InputTextState.class), "acceptedChars", "getAcceptedChars()Ljava/lang/String;")),
                Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(InputTextState.class), "inputTextGravity", "getInputTextGravity()I")),
                Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(InputTextState.class), "textListener",
                        "getTextListener()Lkotlin/jvm/functions/Function2;")),
                Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(InputTextState.class), "textClearListener",
                        "getTextClearListener()Lkotlin/jvm/functions/Function0;")),
                Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(InputTextState.class), "actionListener",
                        "getActionListener()Lkotlin/jvm/functions/Function3;")),
                Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(InputTextState.class), "prefixText", "getPrefixText()Ljava/lang/CharSequence;"))};

        /**
         * Reads inputModel.gravity through its delegate and unboxes it via Number to an int.
         */
        public final int getInputTextGravity() {
            return ((Number) AppUtils.getDelegateValue(inputTextGravityDelegate, PROPERTIES[13])).intValue();
        }

        /**
         * Writes the value back through the same delegate, boxed, into inputModel.gravity.
         */
        public final void setInputTextGravity(int value) {
            AppUtils.setDelegateValue(inputTextGravityDelegate, PROPERTIES[13], value);
        }

        /**
         * Models are created and configured before the delegates, since every delegate captures
         * one of these fields as its receiver and would get null if built first.
         */
        public InputTextState() {
            IconViewConfig.IconState iconState = new IconViewConfig.IconState();
            iconState.iconSize(Spacing.x4);
            this.iconModel = iconState;
            this.inputModel = new InputTextField.BodyTextStyle();
            PrefixView.PrefixState prefixState = new PrefixView.PrefixState();
            prefixState.backgroundColor = ActionKeys.PREFIX_BACKGROUND;
            this.prefixModel = prefixState;
            // Backs leftIcon with iconModel.icon; a non-null icon makes bindState show the icon
            // and drop the field's start margin.
            this.leftIconDelegate = new MutablePropertyReference0Impl(iconModel, IconViewConfig.IconState.class, "icon",
                    "getIcon()Lcom/rensavan/android/lib/ui/ImageHolder;", 0) {
                @Override
                public Object get() {
                    return ((IconViewConfig.IconState) receiver).icon;
                }

                // The setter casts to DrawableWrapper, so any other non-null value throws
                // ClassCastException.
                @Override
                public void set(Object value) {
                    ((IconViewConfig.IconState) receiver).icon = (DrawableWrapper) value;
                }
            };
            this.enabledDelegate = new MutablePropertyReference0Impl(inputModel, InputTextField.BodyTextStyle.class, "enabled", "getEnabled()Z", 0) {
                @Override
                public Object get() {
                    return ((InputTextField.BodyTextStyle) receiver).enabled;
                }

                @Override
                public void set(Object value) {
                    ((InputTextField.BodyTextStyle) receiver).enabled = (Boolean) value;
                }
            };
            // showClearIcon is stored in the input model's flag field.
            this.showClearIconDelegate = new MutablePropertyReference0Impl(inputModel, InputTextField.BodyTextStyle.class, "showClearIcon", "getShowClearIcon()Z", 0) {
                @Override
                public Object get() {
                    return ((InputTextField.BodyTextStyle) receiver).flag;
                }

                @Override
                public void set(Object value) {
                    ((InputTextField.BodyTextStyle) receiver).flag = (Boolean) value;
                }
            };
            // text maps to value, and placeholder, below, to hint on the input model.
            this.textDelegate = new MutablePropertyReference0Impl(inputModel, InputTextField.BodyTextStyle.class, "text", "getText()Ljava/lang/String;", 0) {
                @Override
                public Object get() {
                    return ((InputTextField.BodyTextStyle) receiver).value;
                }

                @Override
                public void set(Object value) {
                    ((InputTextField.BodyTextStyle) receiver).value = (String) value;
                }
            };
            this.placeholderDelegate = new MutablePropertyReference0Impl(inputModel, InputTextField.BodyTextStyle.class, "placeholder", "getPlaceholder()Ljava/lang/String;", 0) {
                @Override
                public Object get() {
                    return ((InputTextField.BodyTextStyle) receiver).hint;
                }

                @Override
                public void set(Object value) {
                    ((InputTextField.BodyTextStyle) receiver).hint = (String) value;
                }
            };
            // Number setters accept any boxed numeric type and store its intValue, e.g. a Long 5
            // becomes int 5.
            this.maxLengthDelegate = new MutablePropertyReference0Impl(inputModel, InputTextField.BodyTextStyle.class, "maxLength", "getMaxLength()I", 0) {
                @Override
                public Object get() {
                    return ((InputTextField.BodyTextStyle) receiver).maxLength;
                }

                @Override
                public void set(Object value) {
                    ((InputTextField.BodyTextStyle) receiver).maxLength = ((Number) value).intValue();
                }
            };
            this.inputTypeDelegate = new MutablePropertyReference0Impl(inputModel, InputTextField.BodyTextStyle.class, "inputType", "getInputType()I", 0) {
                @Override
                public Object get() {
                    return ((InputTextField.BodyTextStyle) receiver).inputType;
                }

                // Unlike the other delegates, this setter goes through setInputType instead of
                // writing the field directly.
                @Override
                public void set(Object value) {
                    ((InputTextField.BodyTextStyle) receiver).setInputType(((Number) value).intValue());
                }
            };
            // imeAction is stored in imeOptions.
            this.imeActionDelegate = new MutablePropertyReference0Impl(inputModel, InputTextField.BodyTextStyle.class, "imeAction", "getImeAction()I", 0) {
                @Override
                public Object get() {
                    return ((InputTextField.BodyTextStyle) receiver).imeOptions;
                }

                @Override
                public void set(Object value) {
                    ((InputTextField.BodyTextStyle) receiver).imeOptions = ((Number) value).intValue();
                }
            };
            this.autoFormatDelegate = new MutablePropertyReference0Impl(inputModel, InputTextField.BodyTextStyle.class, "autoFormat",
                    "getAutoFormat()Lcom/rensavan/android/lib/component/atom/form/InputTextBaseAV$InputTextAutoFormat;", 0) {
                @Override
                public Object get() {
                    return ((InputTextField.BodyTextStyle) receiver).format;
                }

                @Override
                public void set(Object value) {
                    // The receiver is handled as TextInputView.State, the supertype on which
                    // format is set.
                    TextInputView.State inputState = (InputTextField.BodyTextStyle) receiver;
                    inputState.format = (TextInputView.InputFormat) value;
                }
            };
            this.minLinesDelegate = new MutablePropertyReference0Impl(inputModel, InputTextField.BodyTextStyle.class, "minLines", "getMinLines()I", 0) {
                @Override
                public Object get() {
                    return ((InputTextField.BodyTextStyle) receiver).minLines;
                }

                @Override
                public void set(Object value) {
                    ((InputTextField.BodyTextStyle) receiver).minLines = ((Number) value).intValue();
                }
            };
            // acceptedChars lives one level down, on the input model's keyConfig.
            this.acceptedCharsDelegate = new MutablePropertyReference0Impl(inputModel, InputTextField.BodyTextStyle.class, "acceptedChars", "getAcceptedChars()Ljava/lang/String;", 0) {
                @Override
                public Object get() {
                    return ((InputTextField.BodyTextStyle) receiver).keyConfig.acceptedChars;
                }

                @Override
                public void set(Object value) {
                    ((InputTextField.BodyTextStyle) receiver).keyConfig.acceptedChars = (String) value;
                }
            };
            // This delegate is what getInputTextGravity and setInputTextGravity read and write.
            this.inputTextGravityDelegate = new MutablePropertyReference0Impl(inputModel, InputTextField.BodyTextStyle.class, "gravity", "getGravity()I", 0) {
                @Override
                public Object get() {
                    return ((InputTextField.BodyTextStyle) receiver).gravity;
                }

                @Override
                public void set(Object value) {
                    ((InputTextField.BodyTextStyle) receiver).gravity = ((Number) value).intValue();
                }
            };
            // textListener maps to onValueChanged, and actionListener, below, to onEditorAction.
            this.textListenerDelegate = new MutablePropertyReference0Impl(inputModel, InputTextField.BodyTextStyle.class, "textListener", "getTextListener()Lkotlin/jvm/functions/Function2;", 0) {
                @Override
                public Object get() {
                    return ((InputTextField.BodyTextStyle) receiver).onValueChanged;
                }

                @Override
                public void set(Object value) {
                    ((InputTextField.BodyTextStyle) receiver).onValueChanged = (Function2) value;
                }
            };
            this.textClearListenerDelegate = new MutablePropertyReference0Impl(inputModel, InputTextField.BodyTextStyle.class, "textClearListener", "getTextClearListener()Lkotlin/jvm/functions/Function0;", 0) {
                @Override
                public Object get() {
                    return ((InputTextField.BodyTextStyle) receiver).textClearListener;
                }

                @Override
                public void set(Object value) {
                    ((InputTextField.BodyTextStyle) receiver).textClearListener = (Function0) value;
                }
            };
            this.actionListenerDelegate = new MutablePropertyReference0Impl(inputModel, InputTextField.BodyTextStyle.class, "actionListener", "getActionListener()Lkotlin/jvm/functions/Function3;", 0) {
                @Override
                public Object get() {
                    return ((InputTextField.BodyTextStyle) receiver).onEditorAction;
                }

                @Override
                public void set(Object value) {
                    ((InputTextField.BodyTextStyle) receiver).onEditorAction = (Function3) value;
                }
            };
            // The only delegate bound to prefixModel; non-empty text here makes bindState show the
            // prefix.
            this.prefixTextDelegate = new MutablePropertyReference0Impl(prefixModel, PrefixView.PrefixState.class, "richText", "getRichText()Ljava/lang/CharSequence;", 0) {
                @Override
                public Object get() {
                    return ((PrefixView.PrefixState) receiver).richText;
                }

                @Override
                public void set(Object value) {
                    ((PrefixView.PrefixState) receiver).richText = (CharSequence) value;
                }
            };
        }

        /**
         * Reference to the input model's lines field, matching the maxLines entry in PROPERTIES;
         * number values are stored as int.
         */
        public static final class MaxLinesReference extends MutablePropertyReference0Impl {
            @Override
            public Object get() {
                return ((InputTextField.BodyTextStyle) receiver).lines;
            }

            @Override
            public void set(Object value) {
                ((InputTextField.BodyTextStyle) receiver).lines = ((Number) value).intValue();
            }

            protected MaxLinesReference() {
                super(null, null, null, null, 0);
            }
        }

        /**
         * Reference to the input model's scrollMode, matching the scrollbar entry in PROPERTIES.
         */
        public static final class ScrollbarReference extends MutablePropertyReference0Impl {
            @Override
            public Object get() {
                return ((InputTextField.BodyTextStyle) receiver).scrollMode;
            }

            @Override
            public void set(Object value) {
                TextInputView.State inputState = (InputTextField.BodyTextStyle) receiver;
                inputState.scrollMode = (TextInputView.ScrollMode) value;
            }

            protected ScrollbarReference() {
                super(null, null, null, null, 0);
            }
        }
    }

    // Called with the component and its new active state; updates the frame from the current state
    final class TextChangeHandler extends Lambda implements Function2 {

        /**
         * Arity 2: invoked with the component and the new active flag.
         */
        TextChangeHandler() {
            super(2);
        }

        @Override
        public Object invoke(Object component, Object active) {
            // The first argument is ignored; the update always targets the enclosing component.
            // The flag is unboxed, so a null value throws.
            boolean isActive = (Boolean) active;
            InputTextComponent inputTextComponent = InputTextComponent.this;
            // update is handed an ActiveStateUpdate, which expects to be invoked with this
            // component's InputTextState.
            inputTextComponent.update(new ActiveStateUpdate(inputTextComponent, isActive));
            return Unit.INSTANCE;
        }
    }

    /**
     * Builds the FrameHolder that the constructor, bindState and ActiveStateUpdate cast the
     * container's component to; one shared INSTANCE serves every InputTextComponent.
     */
    public static final class InputTextViewFactory extends FunctionReferenceImpl implements Function1 {
        public static final InputTextViewFactory INSTANCE = new InputTextViewFactory();

        public InputTextViewFactory() {
            super(1, FrameHolder.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
        }

        @Override
        public Object invoke(Object p0) {
            Context context = (Context) p0;
            return new FrameHolder(context);
        }
    }
}
