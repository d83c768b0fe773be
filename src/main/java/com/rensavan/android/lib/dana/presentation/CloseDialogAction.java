/*
 * A shared one-argument callback that casts its argument to CustomDialog and dismisses the Android
 * dialog held in its DialogBase.dialog field, returning Unit. A non-CustomDialog argument throws
 * ClassCastException, and a null one fails the not-null check.
 */
package com.rensavan.android.lib.dana.presentation;

import app.dialog2.CustomDialog;
import app.dialog.DialogBase;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class CloseDialogAction extends Lambda implements Function1 {
    public static final CloseDialogAction instance = new CloseDialogAction();

    public CloseDialogAction() {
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
