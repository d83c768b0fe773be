/*
 * Configures a text field state so that every text change goes to a BrowserUrlUpdater bound to the
 * DevOpsPasswordFragment.
 */
package app.devops;

import app.dropdown.TextFieldMV;
import app.dropdown.TextFieldBase;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BrowserUrlItemConfigurer extends Lambda implements Function1 {

    public final DevOpsPasswordFragment sheet;

    @Override
    public final Object invoke(Object obj) {
        // The state is cast to TextFieldMV.MvState, but only its onTextChanged field is set. No
        // label or initial text is set here.
        TextFieldBase.State newItem = (TextFieldMV.MvState) obj;
        Intrinsics.checkNotNullParameter(
           newItem, "$this$newItem");
        newItem.onTextChanged = new BrowserUrlUpdater(this.sheet);
        return Unit.INSTANCE;
    }

    public BrowserUrlItemConfigurer(DevOpsPasswordFragment sheet) {
       super(1);
       this.sheet = sheet;
    }
}
