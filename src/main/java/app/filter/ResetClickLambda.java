/*
 * Handler for the header's primary action that only dismisses the filter sheet; unlike
 * ClearSelectionsLambda, it changes no selections and leaves requestCode as it was.
 */
package app.filter;

import android.view.View;

import java.util.Objects;

import app.sheet2.Sheet;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ResetClickLambda extends Lambda implements Function1 {
    public final FilterSheet fragment;

    @Override
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        FilterSheet filterSheet = this.fragment;
        // Fails fast with NullPointerException if this was built without a sheet.
        Objects.requireNonNull(filterSheet);
        Sheet.SheetHelpers.dismiss(filterSheet);
        return Unit.INSTANCE;
    }

    public ResetClickLambda(FilterSheet filterSheet) {
        super(1);
        this.fragment = filterSheet;
    }
}
