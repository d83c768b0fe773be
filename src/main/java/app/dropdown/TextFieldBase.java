/*
 * Builds a labelled text input inside a ConstraintLayout. A caption label sits at the top, above
 * an input component. An invisible spacer matches the label's height, and a caption row below
 * shows either hint or error text. A subclass supplies a State whose delegates write straight into
 * the nested label and input sub-states. applyState pushes those sub-states into the child views,
 * decides what the hint row shows, and reinstalls two callbacks. The callbacks turn input events
 * into updateState calls that carry small function objects taking a State. For the clear flag,
 * this ends in the State's onClearChanged.
 */
package app.dropdown;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.quadenex.android.R;

import app.card.RecyclerHolder;
import app.image.PlainTextWidget;
import app.imageloader.ConstraintPoint;
import app.input.TextInputView;
import app.sticky.ActionKeys;
import app.sticky.StickyHeaderKt;
import app.ui.Component;
import app.ui.Spacing;
import app.ui.StatefulContainerComponent;
import app.widget.CaptionView;
import app.widget.TextItemView;
import app.util.AppUtils;
import kotlin.Unit;
import typography.TypographyToken;
import app.drawable.DrawableWrapper;
import ui.components.SeparatorLineView;
import ui.screens.ViewFactory;

public abstract class TextFieldBase<S extends TextFieldBase.State> extends StatefulContainerComponent {

    /**
     * Shown only while the label text is non-empty; its id is set in the constructor so the
     * ConstraintSet can target it.
     */
    public final CaptionView labelField;
    public final InputTextComponent textField;
    public final CaptionView hintField;
    /**
     * Never shown, but it keeps its size. Its top and bottom are pinned to the label's, so it
     * reserves the label's height above the input.
     */
    public final SeparatorLineView helperField;
    /**
     * Created once per view and written into every applied input state, so the input component
     * always reports edits back to this view.
     */
    public final kotlin.jvm.functions.Function2<Component, String, Unit> textChangedListener;
    /**
     * Gets the Boolean from the input component and forwards it through StateUpdater to the
     * State's onClearChanged.
     */
    public final kotlin.jvm.functions.Function2<Component, Boolean, Unit> clearChangedListener;

    public TextFieldBase(Context context) {
        // The factory builds the root view from the Context. getView() is later cast to
        // ConstraintLayout, so that root must be one or the constructor throws ClassCastException.
        super(context, ComponentFactory.INSTANCE);

        labelField = new CaptionView(context);
        textField = new InputTextComponent(context);
        hintField = new CaptionView(context);
        helperField = new SeparatorLineView(context);

        // The first argument, the reporting component, is ignored; only the new string is carried
        // forward.
        final class TextChangedCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
            @Override
            public Object invoke(Object o1, Object o2) {
                String value = (String) o2;
                // The change goes through updateState as a function object instead of writing
                // state fields here.
                TextFieldBase.this.updateState(new TextListenerInvoker((TextFieldBase) TextFieldBase.this, value));
                return Unit.INSTANCE;
            }

            public TextChangedCallback() {
                super(2);
            }
        }
        textChangedListener = new TextChangedCallback();

        final class ClearChangedCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
            @Override
            public Object invoke(Object o1, Object o2) {
                // The cast unboxes the argument, so a null flag throws NullPointerException before
                // updateState is reached.
                boolean value = (Boolean) o2;
                // StateUpdater captures this view and the flag; when applied to a State it calls
                // onClearChanged(view, flag) if one is set.
                TextFieldBase.this.updateState(new StateUpdater((TextFieldBase) TextFieldBase.this, value));
                return Unit.INSTANCE;
            }

            public ClearChangedCallback() {
                super(2);
            }
        }
        clearChangedListener = new ClearChangedCallback();

        setSpacing(Spacing.x16, Spacing.x0);

        // Label and hint get fixed ids before they are added, because the ConstraintSet below
        // addresses every child by id.
        labelField.setId2(R.id.labelTextFieldAV);
        hintField.setId2(R.id.hintTextFieldAV);

        // All four children must be in the layout before the ConstraintSet is cloned, because
        // clone copies constraints only for views that are already children. The label alone gets
        // explicit WRAP_CONTENT params.
        StatefulContainerComponent.addChild(this, textField, 0, null, 6, null);
        StatefulContainerComponent.addChild(this, helperField, 0, null, 6, null);
        StatefulContainerComponent.addChild(this, labelField, 0, new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT), 2, null);
        StatefulContainerComponent.addChild(this, hintField, 0, null, 6, null);

        // INVISIBLE rather than GONE keeps the spacer's measured height, and the text field's top
        // constraint depends on that height.
        helperField.setVisibility2(View.INVISIBLE);
        labelField.setBackgroundKeepPadding(new ColorDrawable(ActionKeys.labelBackgroundColor));
        labelField.setSpacing(Spacing.x4, Spacing.x0);

        // Clone, edit, applyTo: the set starts from the layout's current constraints, so only the
        // connections listed below change.
        ConstraintSet set = new ConstraintSet();
        set.clone((ConstraintLayout) getView());
        // Vertically, the label is at the parent's top and the helper spans the label's height.
        // The text field starts at the helper's bottom, and the hint sits Spacing.x4 below the
        // text field. Horizontally, the text field is on the parent's left, and the label and hint
        // are each inset Spacing.x16 from the text field's left edge.
        StickyHeaderKt.connectSides$default(set, new ConstraintPoint(labelField.getId2(), ConstraintSet.TOP), new ConstraintPoint(getId2(), ConstraintSet.TOP), null, 4);
        StickyHeaderKt.connectViews(set, new ConstraintPoint(labelField.getId2(), ConstraintSet.LEFT), new ConstraintPoint(textField.getId2(), ConstraintSet.LEFT), Spacing.x16);
        StickyHeaderKt.connectSides$default(set, new ConstraintPoint(helperField.getId2(), ConstraintSet.TOP), new ConstraintPoint(labelField.getId2(), ConstraintSet.TOP), null, 4);
        StickyHeaderKt.connectSides$default(set, new ConstraintPoint(helperField.getId2(), ConstraintSet.BOTTOM), new ConstraintPoint(labelField.getId2(), ConstraintSet.BOTTOM), null, 4);
        StickyHeaderKt.connectSides$default(set, new ConstraintPoint(textField.getId2(), ConstraintSet.LEFT), new ConstraintPoint(getId2(), ConstraintSet.LEFT), null, 4);
        StickyHeaderKt.connectSides$default(set, new ConstraintPoint(textField.getId2(), ConstraintSet.TOP), new ConstraintPoint(helperField.getId2(), ConstraintSet.BOTTOM), null, 4);
        StickyHeaderKt.connectViews(set, new ConstraintPoint(hintField.getId2(), ConstraintSet.LEFT), new ConstraintPoint(textField.getId2(), ConstraintSet.LEFT), Spacing.x16);
        StickyHeaderKt.connectViews(set, new ConstraintPoint(hintField.getId2(), ConstraintSet.TOP), new ConstraintPoint(textField.getId2(), ConstraintSet.BOTTOM), Spacing.x4);
        set.applyTo((ConstraintLayout) getView());
    }

    @Override
    public void applyState(Object value) {
        State state = (State) value;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "state");
        helperField.patchState(NoOpBinder.INSTANCE);

        String label = state.labelState.text;
        // A null or "" label hides the caption. For example, "Email" shows it, and clearing the
        // label hides it on the next apply.
        boolean isLabelVisible = (label != null) && (label.length() != 0);
        labelField.setVisible(isLabelVisible);
        labelField.setState(state.labelState);

        InputTextComponent.InputTextState inputState = state.inputState;
        // Both slots are overwritten on every apply, so callbacks written there elsewhere do not
        // survive an applyState.
        AppUtils.setDelegateValue(inputState.textListenerDelegate, InputTextComponent.InputTextState.PROPERTIES[14], textChangedListener);
        inputState.onTextChange = clearChangedListener;
        textField.setState(state.inputState);

        boolean isError = state.inputState.error;
        String hint = state.hint;
        // The row shows when there is a hint or an error. A hint "Optional" with no error shows
        // "Optional"; no hint plus an error still shows the row.
        boolean isHintShowed = (hint != null) && (hint.length() != 0);
        // the hint row also carries the error text
        boolean isHintVisible = isHintShowed || isError;
        hintField.setVisible(isHintVisible);

        PlainTextWidget.PlainTextState hintState = state.plainState;
        // In error the hint row shows errorText in the error colour instead of the hint. So an
        // error with empty text shows an empty but visible row.
        hintState.text = isError? state.errorText: state.hint;
        // The colour follows the same switch. textColor is fixed to the error colour when the
        // State is built, while hintColor starts as the hint colour and can be changed.
        hintState.textColor = isError? state.textColor: state.hintColor;

        hintField.setState(hintState);
    }

    @Override
    public void clearState() {
        textField.clearState();
        state = null;
    }

    /**
     * Data for one field. Most values are not stored on State itself: the delegate fields forward
     * reads and writes into labelState or inputState, which applyState hands to the child views.
     */
    public abstract static class State {
        /**
         * Property metadata for this class, one entry per delegated property. Each setter below
         * passes the entry whose name matches, for example properties[14] is "prefixText".
         * Reordering entries would pair setters with the wrong metadata.
         */
        public static final kotlin.reflect.KProperty[] properties = new kotlin.reflect.KProperty[] {
                kotlin.jvm.internal.Reflection.mutableProperty1(new kotlin.jvm.internal.MutablePropertyReference1Impl(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(State.class), "leftIcon", "getLeftIcon()Lcom/rensavan/android/lib/ui/ImageHolder;")),
                kotlin.jvm.internal.Reflection.mutableProperty1(new kotlin.jvm.internal.MutablePropertyReference1Impl(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(State.class), "enabled", "getEnabled()Z")),
                kotlin.jvm.internal.Reflection.mutableProperty1(new kotlin.jvm.internal.MutablePropertyReference1Impl(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(State.class), "label", "getLabel()Ljava/lang/String;")),
                kotlin.jvm.internal.Reflection.mutableProperty1(new kotlin.jvm.internal.MutablePropertyReference1Impl(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(State.class), "text", "getText()Ljava/lang/String;")),
                kotlin.jvm.internal.Reflection.mutableProperty1(new kotlin.jvm.internal.MutablePropertyReference1Impl(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(State.class), "placeholder", "getPlaceholder()Ljava/lang/String;")),
                kotlin.jvm.internal.Reflection.mutableProperty1(new kotlin.jvm.internal.MutablePropertyReference1Impl(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(State.class), "maxLength", "getMaxLength()I")),
                kotlin.jvm.internal.Reflection.mutableProperty1(new kotlin.jvm.internal.MutablePropertyReference1Impl(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(State.class), "inputType", "getInputType()I")),
                kotlin.jvm.internal.Reflection.mutableProperty1(new kotlin.jvm.internal.MutablePropertyReference1Impl(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(State.class), "imeAction", "getImeAction()I")),
                kotlin.jvm.internal.Reflection.mutableProperty1(new kotlin.jvm.internal.MutablePropertyReference1Impl(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(State.class), "showClearIcon", "getShowClearIcon()Z")),
                kotlin.jvm.internal.Reflection.mutableProperty1(new kotlin.jvm.internal.MutablePropertyReference1Impl(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(State.class), "autoFormat", "getAutoFormat()Lcom/rensavan/android/lib/component/atom/form/InputTextBaseAV$InputTextAutoFormat;")),
                kotlin.jvm.internal.Reflection.mutableProperty1(new kotlin.jvm.internal.MutablePropertyReference1Impl(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(State.class), "acceptedChars", "getAcceptedChars()Ljava/lang/String;")),
                kotlin.jvm.internal.Reflection.mutableProperty1(new kotlin.jvm.internal.MutablePropertyReference1Impl(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(State.class), "textClearListener", "getTextClearListener()Lkotlin/jvm/functions/Function0;")),
                kotlin.jvm.internal.Reflection.mutableProperty1(new kotlin.jvm.internal.MutablePropertyReference1Impl(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(State.class), "actionListener", "getActionListener()Lkotlin/jvm/functions/Function3;")),
                kotlin.jvm.internal.Reflection.mutableProperty1(new kotlin.jvm.internal.MutablePropertyReference1Impl(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(State.class), "textStyle", "getTextStyle()Lcom/rensavan/android/lib/component/TokenBase$Typography;")),
                kotlin.jvm.internal.Reflection.mutableProperty1(new kotlin.jvm.internal.MutablePropertyReference1Impl(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(State.class), "prefixText", "getPrefixText()Ljava/lang/CharSequence;")),
                kotlin.jvm.internal.Reflection.mutableProperty1(new kotlin.jvm.internal.MutablePropertyReference1Impl(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(State.class), "inputTextGravity", "getInputTextGravity()I"))
        };

        /** The same table under the name the property wrappers and the dev-ops rows read. */
        public static final kotlin.reflect.KProperty[] $$delegatedProperties = properties;

        /**
         * Each delegate is a bound property reference whose receiver is a sub-state fixed at
         * construction. get and set forward to that sub-state, mostly through its own delegates
         * indexed by its PROPERTIES table.
         */
        public final kotlin.reflect.KMutableProperty0 leftIconDelegate;
        public final kotlin.reflect.KMutableProperty0 enabledDelegate;
        public final kotlin.reflect.KMutableProperty0 labelDelegate;
        public final kotlin.reflect.KMutableProperty0 textDelegate;
        public final kotlin.reflect.KMutableProperty0 placeholderDelegate;
        public final kotlin.reflect.KMutableProperty0 maxLengthDelegate;
        public final kotlin.reflect.KMutableProperty0 inputTypeDelegate;
        public final kotlin.reflect.KMutableProperty0 showClearIconDelegate;
        public final kotlin.reflect.KMutableProperty0 autoFormatDelegate;
        public final kotlin.reflect.KMutableProperty0 textClearListenerDelegate;
        public final kotlin.reflect.KMutableProperty0 textStyleDelegate;
        public final kotlin.reflect.KMutableProperty0 prefixTextDelegate;
        public final kotlin.reflect.KMutableProperty0 inputTextGravityDelegate;

        /**
         * Shown in the hint row only while there is no error; null or "" leaves the row hidden
         * unless an error is set.
         */
        public String hint;
        /**
         * Set it through setErrorText so the input's error flag stays in step. Assigning the field
         * directly leaves inputState.error unchanged.
         */
        public String errorText;
        public int hintColor;
        public final int textColor;

        /**
         * applyState reads its text to decide label visibility and passes it to the label view;
         * labelDelegate writes that text.
         */
        public final TextItemView.TextState labelState;
        /**
         * Handed to the input component by applyState, which also writes both listener slots into
         * it.
         */
        public final InputTextComponent.InputTextState inputState;
        /**
         * Reused for the hint row; applyState overwrites its text and colour on every pass, so
         * values set here beforehand are replaced.
         */
        public final TextItemView.TextState plainState;

        public kotlin.jvm.functions.Function2<? super Component, ? super String, Unit> onTextChanged;
        /**
         * onClearChanged is called by StateUpdater with the view and the flag; when it is null the
         * flag is dropped.
         */
        public kotlin.jvm.functions.Function2<? super Component, ? super Boolean, Unit> onClearChanged;

        /**
         * The sub-states are built before any delegate, because each delegate binds one of them as
         * its receiver.
         */
        public State() {
            hintColor = ActionKeys.hintTextColor;
            textColor = ActionKeys.errorTextColor;
            labelState = new TextItemView.TextState();

            inputState = new InputTextComponent.InputTextState();
            // Vertical centring is the default; inputTextGravityDelegate can change it later.
            inputState.setInputTextGravity(Gravity.CENTER_VERTICAL);
            plainState = new TextItemView.TextState();

            leftIconDelegate = new kotlin.jvm.internal.MutablePropertyReference0Impl(inputState, InputTextComponent.InputTextState.class, "leftIcon", "getLeftIcon()Lcom/rensavan/android/lib/ui/ImageHolder;", 0) {
                @Override
                public Object get() {
                    // Reads through inputState's own leftIcon delegate and casts the value to
                    // DrawableWrapper.
                    return (DrawableWrapper) AppUtils.getValue(((InputTextComponent.InputTextState)this.receiver).leftIconDelegate, InputTextComponent.InputTextState.PROPERTIES[0]);
                }

                @Override
                public void set(Object value) {
                    AppUtils.setDelegateValue(((InputTextComponent.InputTextState)this.receiver).leftIconDelegate, InputTextComponent.InputTextState.PROPERTIES[0], (DrawableWrapper) value);
                }
            };

            enabledDelegate = new kotlin.jvm.internal.MutablePropertyReference0Impl(inputState, InputTextComponent.InputTextState.class, "enabled", "getEnabled()Z", 0) {
                @Override
                public Object get() {
                    // Unboxes the stored Boolean, so a null stored value would throw here.
                    return ((Boolean) AppUtils.getValue(((InputTextComponent.InputTextState)this.receiver).enabledDelegate, InputTextComponent.InputTextState.PROPERTIES[1])).booleanValue();
                }

                @Override
                public void set(Object value) {
                    boolean enabled = (Boolean) value;
                    AppUtils.setDelegateValue(((InputTextComponent.InputTextState)this.receiver).enabledDelegate, InputTextComponent.InputTextState.PROPERTIES[1], enabled);
                }
            };

            // Unlike the other delegates, this one targets labelState and reads and writes its
            // text field directly, with no inner delegate.
            labelDelegate = new kotlin.jvm.internal.MutablePropertyReference0Impl(labelState, TextItemView.TextState.class, "text", "getText()Ljava/lang/String;", 0) {
                @Override
                public Object get() {
                    return ((TextItemView.TextState)this.receiver).text;
                }

                @Override
                public void set(Object value) {
                    ((TextItemView.TextState)this.receiver).text = (String) value;

                }
            };
            textDelegate = new kotlin.jvm.internal.MutablePropertyReference0Impl(inputState, InputTextComponent.InputTextState.class, "text", "getText()Ljava/lang/String;", 0) {
                @Override
                public Object get() {
                    return (String) AppUtils.getValue(((InputTextComponent.InputTextState)this.receiver).textDelegate, InputTextComponent.InputTextState.PROPERTIES[3]);
                }

                @Override
                public void set(Object value) {
                    AppUtils.setDelegateValue(((InputTextComponent.InputTextState)this.receiver).textDelegate, InputTextComponent.InputTextState.PROPERTIES[3], (String) value);
                }
            };
            placeholderDelegate = new kotlin.jvm.internal.MutablePropertyReference0Impl(inputState, InputTextComponent.InputTextState.class, "placeholder", "getPlaceholder()Ljava/lang/String;", 0) {
                @Override
                public Object get() {
                    return (String) AppUtils.getValue(((InputTextComponent.InputTextState)this.receiver).placeholderDelegate, InputTextComponent.InputTextState.PROPERTIES[4]);
                }

                @Override
                public void set(Object value) {
                    AppUtils.setDelegateValue(((InputTextComponent.InputTextState)this.receiver).placeholderDelegate, InputTextComponent.InputTextState.PROPERTIES[4], (String) value);
                }
            };
            maxLengthDelegate = new kotlin.jvm.internal.MutablePropertyReference0Impl(inputState, InputTextComponent.InputTextState.class, "maxLength", "getMaxLength()I", 0) {
                @Override
                public Object get() {
                    // Reads as Number and converts with intValue, so any boxed numeric type works.
                    // On set a Long 5 becomes 5, and a Double 3.7 becomes 3.
                    return ((Number) AppUtils.getValue(((InputTextComponent.InputTextState)this.receiver).maxLengthDelegate, InputTextComponent.InputTextState.PROPERTIES[5])).intValue();
                }

                @Override
                public void set(Object value) {
                    int maxLength = ((Number) value).intValue();
                    AppUtils.setDelegateValue(((InputTextComponent.InputTextState)this.receiver).maxLengthDelegate, InputTextComponent.InputTextState.PROPERTIES[5], maxLength);
                }
            };
            inputTypeDelegate = new kotlin.jvm.internal.MutablePropertyReference0Impl(inputState, InputTextComponent.InputTextState.class, "inputType", "getInputType()I", 0) {
                @Override
                public Object get() {
                    return ((Number) AppUtils.getValue(((InputTextComponent.InputTextState)this.receiver).inputTypeDelegate, InputTextComponent.InputTextState.PROPERTIES[6])).intValue();
                }

                @Override
                public void set(Object value) {
                    int inputType = ((Number) value).intValue();
                    AppUtils.setDelegateValue(((InputTextComponent.InputTextState)this.receiver).inputTypeDelegate, InputTextComponent.InputTextState.PROPERTIES[6], inputType);
                }
            };
            showClearIconDelegate = new kotlin.jvm.internal.MutablePropertyReference0Impl(inputState, InputTextComponent.InputTextState.class, "showClearIcon", "getShowClearIcon()Z", 0) {
                @Override
                public Object get() {
                    return ((Boolean) AppUtils.getValue(((InputTextComponent.InputTextState)this.receiver).showClearIconDelegate, InputTextComponent.InputTextState.PROPERTIES[2])).booleanValue();
                }

                @Override
                public void set(Object value) {
                    boolean showClearIcon = (Boolean) value;
                    AppUtils.setDelegateValue(((InputTextComponent.InputTextState)this.receiver).showClearIconDelegate, InputTextComponent.InputTextState.PROPERTIES[2], showClearIcon);
                }
            };
            autoFormatDelegate = new kotlin.jvm.internal.MutablePropertyReference0Impl(inputState, InputTextComponent.InputTextState.class, "autoFormat", "getAutoFormat()Lcom/rensavan/android/lib/component/atom/form/InputTextBaseAV$InputTextAutoFormat;", 0) {
                @Override
                public Object get() {
                    return (TextInputView.InputFormat) AppUtils.getValue(((InputTextComponent.InputTextState)this.receiver).autoFormatDelegate, InputTextComponent.InputTextState.PROPERTIES[8]);
                }

                @Override
                public void set(Object value) {
                    AppUtils.setDelegateValue(((InputTextComponent.InputTextState)this.receiver).autoFormatDelegate, InputTextComponent.InputTextState.PROPERTIES[8], (TextInputView.InputFormat) value);
                }
            };
            textClearListenerDelegate = new kotlin.jvm.internal.MutablePropertyReference0Impl(inputState, InputTextComponent.InputTextState.class, "textClearListener", "getTextClearListener()Lkotlin/jvm/functions/Function0;", 0) {
                @Override
                public Object get() {
                    return (kotlin.jvm.functions.Function0) AppUtils.getValue(((InputTextComponent.InputTextState)this.receiver).textClearListenerDelegate, InputTextComponent.InputTextState.PROPERTIES[15]);
                }

                @Override
                public void set(Object value) {
                    AppUtils.setDelegateValue(((InputTextComponent.InputTextState)this.receiver).textClearListenerDelegate, InputTextComponent.InputTextState.PROPERTIES[15], (kotlin.jvm.functions.Function0) value);
                }
            };
            // get returns inputModel.formatter directly, while set updates both the input model
            // and the prefix model, so prefix and typed text share one typography.
            textStyleDelegate = new kotlin.jvm.internal.MutablePropertyReference0Impl(inputState,InputTextComponent.InputTextState.class, "textStyle", "getTextStyle()Lcom/rensavan/android/lib/component/TokenBase$Typography;", 0) {

                public Object get() {
                    return ((InputTextComponent.InputTextState)this.receiver).inputModel.formatter;
                }

                public void set(Object value) {
                    InputTextComponent.InputTextState target = (InputTextComponent.InputTextState)this.receiver;
                    TypographyToken typography = (TypographyToken) value;
                    target.inputModel.setFormatter(typography);
                    target.prefixModel.setTypographyToken(typography);
                }
            };
            prefixTextDelegate= new kotlin.jvm.internal.MutablePropertyReference0Impl(inputState, InputTextComponent.InputTextState.class, "prefixText", "getPrefixText()Ljava/lang/CharSequence;", 0) {
                @Override
                public Object get() {
                    return (CharSequence) AppUtils.getValue(((InputTextComponent.InputTextState)this.receiver).prefixTextDelegate, InputTextComponent.InputTextState.PROPERTIES[17]);
                }

                @Override
                public void set(Object value) {
                    AppUtils.setDelegateValue(((InputTextComponent.InputTextState)this.receiver).prefixTextDelegate, InputTextComponent.InputTextState.PROPERTIES[17], (CharSequence) value);
                }
            };
            // Uses inputState's own gravity accessors, the same path the constructor used to set
            // the CENTER_VERTICAL default.
            inputTextGravityDelegate= new kotlin.jvm.internal.MutablePropertyReference0Impl((InputTextComponent.InputTextState)this.inputState, InputTextComponent.InputTextState.class, "inputTextGravity", "getInputTextGravity()I", 0) {
                @Override
                public Object get() {
                    // Returns the int gravity boxed as Object, as the property reference interface
                    // requires.
                    return ((InputTextComponent.InputTextState)this.receiver).getInputTextGravity();
                }

                @Override
                public void set(Object value) {
                    ((InputTextComponent.InputTextState)this.receiver).setInputTextGravity(((Number) value).intValue());
                }
            };
        }

        /**
         * Stores the text and derives the error flag from it: null or "" clears the error,
         * anything else sets it. For example, "Too short" sets the error and the hint row shows it
         * in textColor; a later null clears it and the row falls back to hint.
         */
        public final void setErrorText(final String value) {
            errorText = value;
            inputState.error = !(value == null || value.length() == 0);
        }

        /** The error text under the name the reset-password and registration screens use. */
        public final void setDraftText(String value) {
            setErrorText(value);
        }

        /** The error text under the name the KYC postal-code field uses. */
        public final void setError(String value) {
            setErrorText(value);
        }

        /**
         * Each setter pairs its delegate with the same-named entry of properties; here index 9 is
         * "autoFormat".
         */
        public final void setAutoFormat(TextInputView.InputFormat format) {
            AppUtils.setDelegateValue(autoFormatDelegate, properties[9], format);
        }

        /**
         * Writes through to inputState, so the input component sees the flag on the next
         * applyState.
         */
        public final void setEnabled(boolean enabled) {
            AppUtils.setDelegateValue(enabledDelegate, properties[1], enabled);
        }

        public final void setInputType(int inputType) {
            AppUtils.setDelegateValue(inputTypeDelegate, properties[6], inputType);
        }

        /**
         * Changes labelState.text, which also decides whether the label is visible.
         */
        public final void setLabel(String label) {
            AppUtils.setDelegateValue(labelDelegate, properties[2], label);
        }

        /**
         * Forwarded to inputState as an int; no range check is done here.
         */
        public final void setMaxLength(int maxLength) {
            AppUtils.setDelegateValue(maxLengthDelegate, properties[5], maxLength);
        }

        public final void setPlaceholder(String placeholder) {
            AppUtils.setDelegateValue(placeholderDelegate, properties[4], placeholder);
        }

        /**
         * The index refers to this class's table, where 14 is "prefixText", not to inputState's
         * PROPERTIES.
         */
        public final void setPrefixText(CharSequence prefixText) {
            AppUtils.setDelegateValue(prefixTextDelegate, properties[14], prefixText);
        }

        /**
         * Writes the input's text through textDelegate; applyState passes it on with inputState.
         */
        public final void setText(String value) {
            AppUtils.setDelegateValue(textDelegate, properties[3], value);
        }

        /**
         * Goes through textStyleDelegate, so both the input and the prefix typography change.
         */
        public final void setTextStyle(TypographyToken typography) {
            AppUtils.setDelegateValue(textStyleDelegate, properties[13], typography);
        }
    }

    /**
     * Function object handed to the container's constructor to build the root view. Its metadata
     * names RecyclerHolder's Context constructor, while invoke builds the view through
     * ViewFactory.create.
     */
    public static final class ComponentFactory extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
        public static final ComponentFactory INSTANCE = new TextFieldBase.ComponentFactory();

        public ComponentFactory() {
            super(1, RecyclerHolder.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
        }

        @Override
        public Object invoke(Object p1) {
            Context context = (Context) p1;
            return ViewFactory.create(context, "p0", context);
        }
    }
}
