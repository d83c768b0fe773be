/*
 * Click handler that hides its host sheet whatever view was tapped; patchHeader installs it as the
 * default primary header action.
 */
package app.sheet2;

import android.view.View;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class SheetTapListener extends Lambda<Unit> implements Function1<View, Unit> {
    public final SheetHost host;

    public SheetTapListener(SheetHost sheetHost) {
        super(1);
        this.host = sheetHost;
    }

    @Override
    public Unit invoke(View view) {
        Intrinsics.checkNotNullParameter(view, "it");
        this.host.hideSheet();
        return Unit.INSTANCE;
    }
}
