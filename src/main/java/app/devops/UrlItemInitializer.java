/*
 * Configures a text field labelled "Url". Its text changes go to a UrlChangeHandler bound to the
 * DevOpsFragment.
 */
package app.devops;

import app.devops.EnvironmentConfig.DevOpsFragment;
import app.dropdown.TextFieldMV;
import app.dropdown.TextFieldBase;
import app.util.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UrlItemInitializer extends Lambda implements Function1 {

    public final DevOpsFragment screen;

    @Override
    public final Object invoke(Object obj) {
        TextFieldBase.State newItem = (TextFieldMV.MvState) obj;
        Intrinsics.checkNotNullParameter(
           newItem, "$this$newItem");
        // The label is written through the third delegated-property descriptor of
        // TextFieldBase.State, at index 2.
        AppUtils.setDelegateValue(newItem.labelDelegate, TextFieldBase.State.$$delegatedProperties[2], "Url");
        // A new change handler is created each time the item is configured, always bound to the
        // same screen.
        newItem.onTextChanged = new UrlChangeHandler(screen);
        return Unit.INSTANCE;
    }

    public UrlItemInitializer(DevOpsFragment screen) {
       super(1);
       this.screen = screen;
    }
}
