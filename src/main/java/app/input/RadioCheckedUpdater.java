/*
 * An update lambda that the radio branch of CheckedChangeListener builds from the view's new
 * checked flag. Run against a RadioDelegate.RadioState, it copies that flag into the state and
 * returns Unit.
 */
package app.input;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RadioCheckedUpdater extends Lambda implements Function1 {
    public final boolean checked;

    public RadioCheckedUpdater(boolean z) {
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
