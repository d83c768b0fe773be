package com.rensavan.android.lib.dana.presentation;

import app.dialog2.CustomDialog;
import app.dialog.DialogBase;
import kotlin.n_2;
import lk.l_2;
import app.coroutines.i_2;
import rg.f_2;

/**
 * Behaves the same as DismissDialogAction: it dismisses the given CustomDialog.
 */
public final class CloseDialogAction extends i_2 implements l_2 {
    public static final CloseDialogAction instance = new CloseDialogAction();

    public CloseDialogAction() {
        super(1);
    }

    @Override
    public Object k(Object o) {
        DialogBase dialogBase = (CustomDialog) o;
        f_2.k(dialogBase, "it");
        dialogBase.dialog.dismiss();
        return n_2.a;
    }
}
