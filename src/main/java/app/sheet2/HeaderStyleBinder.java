/*
 * Styling lambda for the header divider line. patchHeader passes the shared INSTANCE to
 * patchState, and each call sets the line's color to gray10. It keeps no state, so one instance
 * serves every sheet.
 */
package app.sheet2;

import kotlin.jvm.internal.Lambda;

import app.theme.ColorTokens;

import com.rensavan.android.lib.component.atom.structure.LineView;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class HeaderStyleBinder extends Lambda<Unit> implements Function1<LineView.LineState, Unit> {
    public static final HeaderStyleBinder INSTANCE = new HeaderStyleBinder();

    public HeaderStyleBinder() {
        super(1);
    }

    @Override
    public Unit invoke(LineView.LineState lineState) {
        LineView.LineState lineState2 = lineState;
        Intrinsics.checkNotNullParameter(lineState2, "$this$bind");
        lineState2.color = ColorTokens.gray10;
        return Unit.INSTANCE;
    }
}
