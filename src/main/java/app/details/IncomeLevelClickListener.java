/*
 * Click handler for the income-level dropdown. On a click it reads the income-level options from
 * the registration form's attributes and, when both the attributes and the list exist, builds an
 * information sheet. The captured form state and activity go to IncomeLevelInitDataSetter, which
 * fills the sheet's view state, and the sheet is then shown on that activity. The three values
 * captured at construction are only read.
 */
package app.details;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import kotlin.jvm.internal.Lambda;
import app.information.InformationComponent;
import app.information.InformationSheet;
import app.sheet2.Sheet;
import com.quadenex.android.lib.tungku.data.BmoneyInvestorRegistrationAttributes;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import java.util.List;
import java.util.Objects;

public final class IncomeLevelClickListener extends Lambda implements Function1 {
    /**
     * Activity that hosts the sheet and is passed on for string lookups.
     */
    public final FragmentActivity $activity;
    public final RegistrationFormState $model;
    public final EducationSection<RegistrationFormState> this$0;

    @Override
    public Object invoke(Object obj) {
        // Generic entry point; the argument must be a View or the cast throws.
        invoke((View) obj);
        return Unit.INSTANCE;
    }

    public IncomeLevelClickListener(EducationSection<RegistrationFormState> educationSection, RegistrationFormState registrationFormState, FragmentActivity fragmentActivity) {
        super(1);
        RegistrationFormState registrationFormState2 = registrationFormState;
        FragmentActivity fragmentActivity2 = fragmentActivity;
        this.this$0 = educationSection;
        this.$model = registrationFormState2;
        this.$activity = fragmentActivity2;
    }

    public final void invoke(View view) {
        Intrinsics.checkNotNullParameter(view, "it");
        EducationSection<RegistrationFormState> educationSection = this.this$0;
        RegistrationFormState registrationFormState = this.$model;
        FragmentActivity fragmentActivity = this.$activity;
        // Throws NullPointerException if no section was captured, before the form is read.
        Objects.requireNonNull(educationSection);
        BmoneyInvestorRegistrationAttributes attributes = registrationFormState.getAttributes();
        // Null attributes or a null income-level list end the click quietly: no sheet is built or
        // shown.
        if (attributes != null) {
            List<String> list = attributes.getIncomeLevels();
            if (list != null) {
                InformationSheet sheet = new InformationSheet();
                ((InformationComponent) sheet.getComponent()).initData(new IncomeLevelInitDataSetter(list, registrationFormState, fragmentActivity));
                // The sheet is shown only after initData, so it opens already filled.
                Sheet.SheetHelpers.show(sheet, fragmentActivity);
            }
        }
    }
}
