/*
 * Builds a CheckboxLabelView for a given Context, pads it and gives it a solid
 * ActionKeys.backgroundColor background, then returns it as the created component.
 */
package checkout.subscription;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;

import app.dropdown.CheckboxLabelView;
import app.sticky.ActionKeys;
import app.ui.Component;
import app.ui.Spacing;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BackgroundBuilderFactory extends Lambda implements Function1 {

    public BackgroundBuilderFactory() {
        super(1);
    }

    @Override
    public Object invoke(Object value) {
        Context context = (Context) value;
        Intrinsics.checkNotNullParameter(context, "context");
        Component checkboxLabelView = new CheckboxLabelView(context);
        Spacing spacing = Spacing.x16;
        // Spacing.x16 fills the first, third and fourth padding slots and Spacing.x8 fills the
        // second. The padding is applied before the background is set.
        Component.setPadding(checkboxLabelView, spacing, Spacing.x8, spacing, spacing, 0, null);
        checkboxLabelView.setBackgroundKeepPadding(new ColorDrawable(ActionKeys.backgroundColor));
        return checkboxLabelView;
    }
}
