/*
 * An ErrorFragment subclass that keeps its UserPreferenceSection in a typed actions field. It also
 * holds a mutable ImageSpan, which stays null until something assigns it.
 */
package app.details;

import android.text.style.ImageSpan;
import kotlin.jvm.internal.Intrinsics;
import app.ui2.ErrorFragment;

public final class ImageSpanHolder<S extends AmountFormState> extends ErrorFragment<S> {
    public final UserPreferenceSection<S> actions;
    public ImageSpan imageSpan;

    public ImageSpanHolder(UserPreferenceSection<S> userPreferenceSection) {
        super(userPreferenceSection);
        Intrinsics.checkNotNullParameter(userPreferenceSection, "actions");
        this.actions = userPreferenceSection;
    }
}
