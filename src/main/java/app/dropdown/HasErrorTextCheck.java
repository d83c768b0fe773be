/*
 * Function run against a DropAreaSingleView.DropAreaState that writes into the shared BooleanRef
 * whether errorStyle.text is non-empty; hasErrorText reads that flag afterwards.
 */
package app.dropdown;

import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class HasErrorTextCheck extends Lambda implements Function1 {
    public final BooleanRef result;

    public HasErrorTextCheck(BooleanRef booleanRef) {
        super(1);
        this.result = booleanRef;
    }

    @Override
    public Object invoke(Object obj) {
        DropAreaSingleView.DropAreaState dropAreaState = (DropAreaSingleView.DropAreaState) obj;
        Intrinsics.checkNotNullParameter(dropAreaState, "$this$state");
        BooleanRef booleanRef = this.result;
        String str = dropAreaState.errorStyle.text;
        // Null and "" both give false; a string of spaces gives true.
        booleanRef.element = !(str == null || str.length() == 0);
        return Unit.INSTANCE;
    }
}
