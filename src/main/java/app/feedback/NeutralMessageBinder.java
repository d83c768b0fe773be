/*
 * Sets a stored message and the NEUTRAL style on a SnackbarConfig, in the same shape as the
 * configuration function that SnackbarView's constructors accept.
 */
package app.feedback;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import app.notice.SnackbarPresenter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class NeutralMessageBinder extends Lambda implements Function1 {
    public final CharSequence message;

    public NeutralMessageBinder(CharSequence charSequence) {
        super(1);
        this.message = charSequence;
    }

    @Override
    public Object invoke(Object obj) {
        SnackbarPresenter.SnackbarConfig snackbarConfig = (SnackbarPresenter.SnackbarConfig) obj;
        Intrinsics.checkNotNullParameter(snackbarConfig, "$this$$receiver");
        snackbarConfig.setText(this.message);
        // NEUTRAL pairs the shared snackbar text colour with the neutral background colour.
        snackbarConfig.setStyle(SnackbarView.SnackbarStyle.NEUTRAL);
        return Unit.INSTANCE;
    }
}
