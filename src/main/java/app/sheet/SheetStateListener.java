/*
 * Finishes the sheet activity when the sheet reports the hidden state; every other state is
 * ignored.
 */
package app.sheet;

import android.view.View;

import com.rensavan.android.lib.ui.integrator.sheet.activity.SheetActivity;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class SheetStateListener extends Lambda implements Function2 {
    public final SheetActivity activity;

    public SheetStateListener(SheetActivity activity) {
        super(2);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object view, Object state) {
        // The state arrives boxed as a Number and is unboxed to int before the check.
        this.invoke((View) view, ((Number) state).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(View view, int state) {
        // The view must be non-null but is otherwise unused.
        Intrinsics.checkNotNullParameter(view, "$noName_0");
        // 5 is the hidden state: close the sheet
        if (state == 5) {
            // Each report of the hidden state calls finish again.
            this.activity.finish();
        }

    }
}
