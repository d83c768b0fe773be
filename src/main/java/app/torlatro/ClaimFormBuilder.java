/*
 * Fills a voucher input view's state from the screen's strings and the given state: label,
 * placeholder, button text, secondary button style, current code and a loading flag. It also
 * installs fresh listeners, so each build wires ClaimCodeChangeHandler for typing and
 * ClaimButtonClick for submission against the same state object.
 */
package app.torlatro;

import app.dropdown.VoucherValidatorView;
import app.state.DataState;
import app.ui.button.ButtonBase;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ClaimFormBuilder extends Lambda implements Function1 {
    public final TorlaTroFragment screen;
    public final TorlaTroState state;

    @Override
    public Object invoke(Object o) {
        VoucherValidatorView.VoucherState voucherState = (VoucherValidatorView.VoucherState) o;
        String label = screen.getString(com.quadenex.android.R.string.claim_bonus_text_field_label);
        voucherState.label.set(label);
        String placeholder = screen.getString(com.quadenex.android.R.string.claim_bonus_text_field_placeholder);
        voucherState.placeholder.set(placeholder);
        String buttonText = screen.getString(com.quadenex.android.R.string.claim_bonus_text_field_button);
        voucherState.buttonText.set(buttonText);
        ButtonBase.ButtonVariant variant = ButtonBase.ButtonVariant.SECONDARY;
        voucherState.type.set(variant);
        String code = state.code;
        voucherState.textFieldText.set(code);
        // True only while claimResult is Loading, which ClaimButtonClick sets before launching the
        // request; Idle, Success and Error all give false.
        boolean loading = state.claimResult instanceof DataState.Loading;
        voucherState.loading.set(loading);
        // New listener instances are made on every invocation, and the click listener captures
        // this exact state object.
        ClaimCodeChangeHandler textListener = new ClaimCodeChangeHandler(screen);
        voucherState.textListener.set(textListener);
        ClaimButtonClick onClickListener = new ClaimButtonClick(screen, state);
        voucherState.onClickListener.set(onClickListener);
        return Unit.INSTANCE;
    }

    public ClaimFormBuilder(TorlaTroFragment screen, TorlaTroState state) {
        super(1);
        this.screen = screen;
        this.state = state;
    }
}
