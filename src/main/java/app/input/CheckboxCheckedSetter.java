/*
 * An update lambda that writes a fixed checked flag into a CheckboxDelegate.CheckboxState and
 * returns Unit. The enabled, indeterminate and clickable fields are left as they are.
 */
package app.input;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CheckboxCheckedSetter extends Lambda implements Function1 {
    public final boolean checked;

    public CheckboxCheckedSetter(boolean z) {
        super(1);
        this.checked = z;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((CheckboxDelegate.CheckboxState) obj, "$this$state");
        ((CheckboxDelegate.CheckboxState) obj).checked = this.checked;
        return Unit.INSTANCE;
    }
}
