/*
 * A callback taking a component and a Boolean. When the Boolean is false it launches
 * KtpLengthCheckCoroutine on the section's RadioSelectorPresenter, and a true value does nothing.
 * KtpItemBuilder installs it as the KTP field's onClearChanged.
 */
package app.details;

import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import app.ui.Component;
import kotlin.Unit;
import java.util.Objects;

public final class SwitchChangeHandler extends Lambda implements Function2 {
    public final EducationSection<RegistrationFormState> holder;

    @Override
    public Object invoke(Object obj, Object obj2) {
        Component component = (Component) obj;
        boolean booleanValue = ((Boolean) obj2).booleanValue();
        Intrinsics.checkNotNullParameter(component, "$noName_0");
        if (!booleanValue) {
            RadioSelectorPresenter<RegistrationFormState> radioSelectorPresenter = this.holder.actions;
            Objects.requireNonNull(radioSelectorPresenter);
            // The presenter itself serves as the CoroutineScope; the empty context adds no
            // elements, so the job runs under that scope's own context and starts at once.
            BuildersKt.launch(radioSelectorPresenter, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new KtpLengthCheckCoroutine(radioSelectorPresenter, null));
        }
        return Unit.INSTANCE;
    }

    public SwitchChangeHandler(EducationSection<RegistrationFormState> educationSection) {
        super(2);
        this.holder = educationSection;
    }
}
