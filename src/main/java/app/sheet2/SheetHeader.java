/*
 * Holds the texts and tap actions of a sheet header; patchHeader lets a caller fill it, and
 * SheetTextBinder then copies it into the header view.
 */
package app.sheet2;

import android.view.View;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class SheetHeader {
    public String title;
    public Function1<? super View, Unit> onPrimaryAction;
    public String subtitle;
    public Function1<? super View, Unit> onSecondaryAction;
    public boolean visible = true;

    /**
     * True when title or subtitle is non-empty or a primary action is set; neither the secondary
     * action nor visible counts.
     */
    public boolean hasContent() {
        Intrinsics.checkNotNullParameter(this, "this");
        String str = this.title;
        boolean z9 = true;
        if ((str == null || str.length() == 0) && this.onPrimaryAction == null) {
            String str2 = this.subtitle;
            if (str2 == null || str2.length() == 0) {
                z9 = false;
            }
        }
        return z9;
    }
}
