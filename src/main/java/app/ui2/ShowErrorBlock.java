/*
 * Captures a snackbar style and text; when invoked on a SnackbarPresenter.SnackbarConfig, it
 * writes both into that config and returns Unit.
 */
package app.ui2;

import app.feedback.SnackbarView;

import app.notice.SnackbarPresenter;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

public final class ShowErrorBlock extends Lambda implements Function1 {
    public final SnackbarView.SnackbarStyle style;
    public final CharSequence text;

    public ShowErrorBlock(SnackbarView.SnackbarStyle snackbarStyle, CharSequence charSequence) {
        super(1);
        this.style = snackbarStyle;
        this.text = charSequence;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        // The argument must be a SnackbarConfig: any other type fails this cast, and a null fails
        // the check that follows.
        SnackbarPresenter.SnackbarConfig snackbarConfig = (SnackbarPresenter.SnackbarConfig) obj;
        Intrinsics.checkNotNullParameter(snackbarConfig, "$this$$receiver");
        snackbarConfig.setStyle(this.style);
        snackbarConfig.setText(this.text);
        return Unit.INSTANCE;
    }
}
