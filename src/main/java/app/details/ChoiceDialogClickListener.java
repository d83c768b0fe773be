/*
 * Click handler for the choice field. On each click it loads the option strings from resources and
 * creates a new information sheet. It seeds the sheet's presenter with those options, the current
 * form item and the context, and then shows the sheet.
 */
package app.details;

import android.content.Context;
import android.view.View;

import kotlin.jvm.internal.Lambda;
import app.information.InformationSheet;
import app.information.InformationPresenter;
import app.sheet2.Sheet;
import com.quadenex.android.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ChoiceDialogClickListener extends Lambda<Unit> implements Function1<View, Unit> {
    public final Context context;
    public final PersonalInfoActionsHolder<FormState> actions;
    public final FormState item;

    public ChoiceDialogClickListener(PersonalInfoActionsHolder<FormState> personalInfoActionsHolder, FormState formState, Context context) {
        super(1);
        this.actions = personalInfoActionsHolder;
        this.item = formState;
        this.context = context;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(View view) {
        // The clicked view is only null-checked; nothing else in the handler uses it.
        Intrinsics.checkNotNullParameter(view, "it");
        String[] options = this.context.getResources().getStringArray(R.array.additionalInfo7_options);
        InformationSheet sheet = new InformationSheet();
        ((InformationPresenter) sheet.getPresenter()).updateState(new OptionsInitAction(options, this.item, this.context));
        Sheet.Companion.show(sheet, this.context);
        return Unit.INSTANCE;
    }
}
