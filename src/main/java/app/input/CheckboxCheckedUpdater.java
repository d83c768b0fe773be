/*
 * An update lambda that CheckedChangeListener builds from the view's new checked flag. Run against
 * a CheckboxDelegate.CheckboxState, it copies that flag into the state and returns Unit.
 */
package app.input;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CheckboxCheckedUpdater extends Lambda implements Function1 {
    public final boolean checked;

    public CheckboxCheckedUpdater(boolean z) {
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
