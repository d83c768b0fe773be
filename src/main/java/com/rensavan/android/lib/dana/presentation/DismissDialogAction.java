package com.rensavan.android.lib.dana.presentation;

import app.dialog2.CustomDialog;
import app.dialog.DialogBase;
import kotlin.n_2;
import lk.l_2;
import app.coroutines.i_2;
import rg.f_2;

/**
 * Dismisses the given CustomDialog. Any other argument type fails the cast.
 */
public final class DismissDialogAction extends i_2 implements l_2 {
    public static final DismissDialogAction instance = new DismissDialogAction();

    public DismissDialogAction() {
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
