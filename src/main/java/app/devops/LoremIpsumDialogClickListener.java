/*
 * Click handler that shows the fixed text "Lorem Ipsum" as a neutral-style message on the menu
 * fragment. The click argument is ignored and Unit is returned.
 */
package app.devops;

import base.BaseFragment;
import kotlin.Unit;

public final class LoremIpsumDialogClickListener extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final DevOpsMenuFragment fragment;

    public LoremIpsumDialogClickListener(DevOpsMenuFragment devOpsMenuFragment) {
        super(1);
        this.fragment = devOpsMenuFragment;
    }

    @Override
    public Object invoke(Object p1) {
        this.fragment.showMessage("Lorem Ipsum", app.feedback.SnackbarView.SnackbarStyle.NEUTRAL);
        return Unit.INSTANCE;
    }
}
