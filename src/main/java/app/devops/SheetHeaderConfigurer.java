/*
 * Configures a sheet header so that its primary action dismisses the DevOpsPasswordFragment
 * through SheetDismissHandler, and marks the header not visible.
 */
package app.devops;

import app.sheet2.SheetHeader;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SheetHeaderConfigurer extends Lambda implements Function1 {

    public final DevOpsPasswordFragment sheet;

    @Override
    public final Object invoke(Object obj) {
        SheetHeader header = (SheetHeader) obj;
        Intrinsics.checkNotNullParameter(
           header, "$this$setSheetHeader");
        header.onPrimaryAction = new SheetDismissHandler(this.sheet);
        // Both steps are plain field writes, so their order does not change the result.
        header.visible = false;
        return Unit.INSTANCE;
    }

    public SheetHeaderConfigurer(DevOpsPasswordFragment sheet) {
       super(1);
       this.sheet = sheet;
    }
}
