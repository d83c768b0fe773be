/*
 * Click handler that shows the label_callout_kyc_info string as an error-style message on the menu
 * fragment. The text is read through the clicked View's context, so the argument must be a View.
 */
package app.devops;

import android.view.View;
import app.feedback.SnackbarView;
import kotlin.Unit;

public final class KycInfoErrorClickListener extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final DevOpsMenuFragment fragment;

    public KycInfoErrorClickListener(DevOpsMenuFragment devOpsMenuFragment) {
        super(1);
        this.fragment = devOpsMenuFragment;
    }

    @Override
    public Object invoke(Object p1) {
        View view = (View) p1;
        this.fragment.showMessage(view.getContext().getString(com.quadenex.android.R.string.label_callout_kyc_info), SnackbarView.SnackbarStyle.ERROR);
        return Unit.INSTANCE;
    }
}
