/*
 * Copies a SheetHeader into the header view's state; patchHeader passes it to updateState.
 */
package app.sheet2;

import kotlin.jvm.internal.Lambda;

import fab.TextButton;

import app.ui.sheet.SheetHeader.SheetHeaderState;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class SheetTextBinder extends Lambda<Unit> implements Function1<SheetHeaderState, Unit> {
    public final SheetHeader header;

    public SheetTextBinder(SheetHeader sheetHeader) {
        super(1);
        this.header = sheetHeader;
    }

    @Override
    public Unit invoke(SheetHeaderState sheetHeaderState) {
        SheetHeaderState sheetHeaderState2 = sheetHeaderState;
        Intrinsics.checkNotNullParameter(sheetHeaderState2, "$this$bind");
        SheetHeader sheetHeader = this.header;
        String title = sheetHeader.title;
        // The title feeds the title text, and the primary action becomes the close action. The
        // subtitle is shown as the action button's text, and that button's click runs the
        // secondary action. Null fields are copied as null, which replaces any earlier value.
        sheetHeaderState2.titleState.text = title;
        sheetHeaderState2.closeAction = sheetHeader.onPrimaryAction;
        String subtitle = sheetHeader.subtitle;
        TextButton.TextButtonState actionState = sheetHeaderState2.actionState;
        actionState.text = subtitle;
        actionState.clickListener = sheetHeader.onSecondaryAction;
        return Unit.INSTANCE;
    }
}
