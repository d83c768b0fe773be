/*
 * A shared one-argument callback that takes a CustomDialog, checks that it is not null, and
 * dismisses its DialogBase.dialog, returning Unit. Its steps match CloseDialogAction, and an
 * argument of the wrong type throws ClassCastException.
 */
package com.rensavan.android.lib.dana.presentation;

import app.dialog2.CustomDialog;
import app.dialog.DialogBase;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class DismissDialogAction extends Lambda implements Function1 {
    public static final DismissDialogAction instance = new DismissDialogAction();

    public DismissDialogAction() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        DialogBase dialogBase = (CustomDialog) o;
        Intrinsics.checkNotNullParameter(dialogBase, "it");
        dialogBase.dialog.dismiss();
        return Unit.INSTANCE;
    }
}
