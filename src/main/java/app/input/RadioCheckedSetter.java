/*
 * An update lambda that writes a fixed checked flag into a RadioDelegate.RadioState and returns
 * Unit. The enabled and clickable fields are left as they are.
 */
package app.input;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RadioCheckedSetter extends Lambda implements Function1 {
    public final boolean checked;

    public RadioCheckedSetter(boolean z) {
        super(1);
        this.checked = z;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((RadioDelegate.RadioState) obj, "$this$state");
        ((RadioDelegate.RadioState) obj).checked = this.checked;
        return Unit.INSTANCE;
    }
}
