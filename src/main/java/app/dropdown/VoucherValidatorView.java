/*
 * Composite component that places a text field on the start side and a primary validate button at
 * the top end of a RelativeLayout. VoucherState owns one MvState for the field and one
 * ButtonDefaultStyle for the button, and exposes their properties as mutable references that
 * change those two objects in place. The constructor builds both views once; render only pushes
 * state into them.
 */
package app.dropdown;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.quadenex.android.R;
import app.sticky.ActionKeys;
import app.ui.Component;
import app.ui.Spacing;
import app.ui.StatefulContainerComponent;
import app.ui.button.ButtonBase;
import app.ui.button.PrimaryButton;
import kotlin.reflect.KMutableProperty0;

/**
 * A variant of the TextFieldMV which has a validate button.
 * The button is intended to be clicked to validate the entered text
 */
public final class VoucherValidatorView
        extends StatefulContainerComponent {

    public final TextFieldMV textField;
    public final PrimaryButton validateButton;

    @Override
    public Object createState() {
        // Each new VoucherState creates its own MvState and button style, and its references point
        // only at those two objects.
        return new VoucherState();
    }

    public VoucherValidatorView(Context context) {
        super(context, ViewFactory.INSTANCE);

        TextFieldMV fieldMV = new TextFieldMV(context);
        fieldMV.setId(R.id.voucherValidatorMV_textFieldVoucherMV);
        // null margins flagged in the mask keep their defaults
        Component.setMargins$default(fieldMV, null, Spacing.x16, null, Spacing.x16, 5, null);
        textField = fieldMV;

        PrimaryButton button = new PrimaryButton(context);
        button.setId(R.id.voucherValidatorMV_buttonValidateMV);
        validateButton = button;

        setId(R.id.voucherValidatorMV);

        RelativeLayout.LayoutParams layoutParams1
                = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams1.addRule(RelativeLayout.ALIGN_PARENT_START);
        // START_OF keeps the field from overlapping the button. The rule refers to the button by
        // id, which is why the button's id is set before this point.
        layoutParams1.addRule(RelativeLayout.START_OF, validateButton.getId());
        // The new params replace the field's own, so they take the margins it was given (its own
        // 16 at the sides, 16 above and below).
        ViewGroup.MarginLayoutParams fieldMargins = (ViewGroup.MarginLayoutParams) textField.getView2().getLayoutParams();
        layoutParams1.setMargins(fieldMargins.leftMargin, fieldMargins.topMargin, fieldMargins.rightMargin, fieldMargins.bottomMargin);
        // Mask 2 marks the second argument as unset, so addChild uses its default there instead of
        // the 0 that is passed.
        StatefulContainerComponent.addChild$default(this, textField, 0, layoutParams1, 2, null);

        RelativeLayout.LayoutParams layoutParams2
                = new RelativeLayout.LayoutParams
                (ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
        // The button sits at the top end of the container, and the field's START_OF rule lines up
        // against it.
        layoutParams2.addRule(RelativeLayout.ALIGN_PARENT_END);
        layoutParams2.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        StatefulContainerComponent.addChild$default(this, validateButton, 0, layoutParams2, 2, null);
        // Its margins go on the params it has once added (it has none before): mask 9 leaves out
        // start and bottom, so 24 above and 16 at the end.
        Component.setMargins$default(validateButton, null, Spacing.x24, Spacing.x16, null, 9, null);
    }

    @Override
    public void render(Object o) {
        VoucherState state = (VoucherState) o;
        // The whole MvState is handed to the field, so edits made through the field-side
        // references reach the view on render.
        textField.setState(state.textFieldState);
        // The enabled flag is read through ButtonEnabledProperty. A new ValidateClickHandler is
        // built on each render and captures this view and the current state.
        validateButton.patchIfVisible((Boolean) state.enabled.get(), new ValidateClickHandler(this, state));
    }

    /**
     * Holds the two child states and typed references onto them. Setting a reference changes the
     * underlying state object, and render carries that change to the views.
     */
    public static final class VoucherState {

        public final KMutableProperty0 label;
        public final void setEnabled(boolean state) {
            enabled.set(state);
        }

        public final KMutableProperty0 placeholder;
        public final KMutableProperty0 textListener;
        public final KMutableProperty0 errorText;
        public final KMutableProperty0 hintText;
        public final void setShowClearIcon(boolean state) {
            showClearIcon.set(state);
        }

        public final KMutableProperty0 textFieldText;
        public final KMutableProperty0 buttonText;
        public final KMutableProperty0 onClickListener;
        public final KMutableProperty0 enabled;
        public final KMutableProperty0 showClearIcon;
        public final KMutableProperty0 textClearListener;
        /**
         * Named type, but it reads and writes the button's color scheme.
         */
        public final KMutableProperty0 type;
        public final KMutableProperty0 loading;
        /**
         * The only MvState in this view; every field-side reference below points at it.
         */
        public final TextFieldMV.MvState textFieldState;
        public final ButtonBase.ButtonDefaultStyle buttonState;

        public VoucherState() {
            TextFieldMV.MvState state1 = new TextFieldMV.MvState();
            // The input type and the Done IME action are set up before any reference is created
            // over this state.
            state1.setInputType(1);
            state1.inputState.imeActionDelegate.set(ActionKeys.DONE);
            this.textFieldState = state1;
            this.buttonState = new ButtonBase.ButtonDefaultStyle();
            // References are created only after both target states exist, because each one takes
            // its receiver at construction.
            this.label = new LabelProperty(this.textFieldState);
            this.placeholder = new PlaceholderProperty(this.textFieldState);
            this.textListener = new TextListenerProperty(this.textFieldState);
            this.errorText = new ErrorTextProperty(this.textFieldState);
            this.hintText = new HintTextProperty(this.textFieldState);
            this.textFieldText = new TextFieldTextProperty(this.textFieldState);
            this.showClearIcon = new ShowClearIconProperty(this.textFieldState);
            this.textClearListener = new TextClearListenerProperty(this.textFieldState);
            this.buttonText = new ButtonTextProperty(this.buttonState);
            this.onClickListener = new OnClickListenerProperty(this.buttonState);
            this.enabled = new ButtonEnabledProperty(this.buttonState);
            this.type = new ButtonStyleProperty(this.buttonState);
            this.loading = new ButtonLoadingProperty(this.buttonState);
        }
    }

}
