/*
 * Two-argument text-change callback that copies the field's new text into the
 * DevOpsPasswordFragment's title field.
 */
package app.devops;

import app.ui.Component;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BrowserUrlUpdater extends Lambda implements Function2 {

    public final DevOpsPasswordFragment owner;

    @Override
    public final Object invoke(Object obj, Object text) {
        Component component = (Component) obj;
        String value = (String) text;
        // The component argument is only null-checked, under the name "$noName_0", and is
        // otherwise ignored.
        Intrinsics.checkNotNullParameter(
           component, "$noName_0");
        Intrinsics.checkNotNullParameter(
           value, "value");
        // Each change overwrites the title, so after the user types "ab" it holds "ab", not each
        // step.
        this.owner.title = value;
        return Unit.INSTANCE;
    }

    public BrowserUrlUpdater(DevOpsPasswordFragment owner) {
       super(2);
       this.owner = owner;
    }
}
