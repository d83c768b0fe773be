package app.snackbar;

import app.notice.SnackbarPresenter;

import kotlin.Unit;

import lk.l_2;

import app.coroutines.i_2;

/**
 * Sets the given text on a snackbar config and always forces the neutral variant.
 */
public final class SnackbarTextLambda extends i_2 implements l_2 {
    public final CharSequence text;

    public SnackbarTextLambda(CharSequence charSequence) {
        super(1);
        this.text = charSequence;
    }

    @Override
    public Object k(Object obj) {
        SnackbarPresenter.SnackbarConfig snackbarConfig = (Snackbar.SnackbarBuilder) obj;
        snackbarConfig.setText(text);
        // Neutral is the only variant for which render may show the action button.
        snackbarConfig.setStyle(Snackbar.SnackbarVariant.NEUTRAL);
        return Unit.INSTANCE;
    }
}
