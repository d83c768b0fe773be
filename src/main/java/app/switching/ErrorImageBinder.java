/*
 * Stateless singleton that sets a LineView's line color to ActionKeys.lineColor. Because it
 * captures nothing, the shared instance can be reused for every bind.
 */
package app.switching;

import app.sticky.ActionKeys;
import com.rensavan.android.lib.component.atom.structure.LineView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ErrorImageBinder extends Lambda implements Function1 {

    public static final ErrorImageBinder instance = new ErrorImageBinder();

    public ErrorImageBinder() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        LineView.LineState lineState = (LineView.LineState) obj;
        Intrinsics.checkNotNullParameter(lineState, "$this$bind");
        lineState.color = ActionKeys.lineColor;
        return Unit.INSTANCE;
    }
}
