/*
 * Fills a SnackbarPresenter.SnackbarConfig with the captured text and forces the NEUTRAL style,
 * overwriting any style set before; NEUTRAL is the only variant for which SnackbarView.render can
 * show an action button.
 */
package app.snackbar;

import app.notice.SnackbarPresenter;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class SnackbarTextLambda extends Lambda implements Function1 {
    public final CharSequence text;

    public SnackbarTextLambda(CharSequence charSequence) {
        super(1);
        this.text = charSequence;
    }

    @Override
    public Object invoke(Object obj) {
        SnackbarPresenter.SnackbarConfig snackbarConfig = (SnackbarPresenter.SnackbarConfig) obj;
        snackbarConfig.setText(text);
        snackbarConfig.setStyle(app.feedback.SnackbarView.SnackbarStyle.NEUTRAL);
        return Unit.INSTANCE;
    }
}
