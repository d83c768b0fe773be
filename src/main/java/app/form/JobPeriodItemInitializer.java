/*
 * Configures the job period text field from KycInvestorState. It sets the label and placeholder
 * from resources, the current value and an error message when the field carries one. It also sets
 * the input type and enables editing only when the form is not read-only. Edits go back through
 * TextValueChangeListener, which updates the state and the jobPeriod preference.
 */
package app.form;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.quadenex.android.R;

import kotlin.Unit;
import app.dropdown.TextFieldBase;
import app.dropdown.TextFieldMV;

public final class JobPeriodItemInitializer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final FragmentActivity activity;
    public final KycInvestorState state;
    public final RecyclerView recyclerView;
    public final ActionsHolder<KycInvestorState> holder;

    @Override
    public Object invoke(Object o) {
        TextFieldBase.State fieldState = (TextFieldMV.MvState) o;
        fieldState.setLabel(activity.getString(R.string.label_input_job_period));
        fieldState.setText(state.getJobPeriod().getValue());
        fieldState.setPlaceholder(activity.getString(R.string.placeholder_job_period));
        // A null resId means there is no error, so the error text is cleared. Otherwise the id is
        // resolved to a string through the activity.
        Number errorResId = (Integer) state.getJobPeriod().resId;
        fieldState.setErrorText(errorResId == null ? null : activity.getString(errorResId.intValue()));
        fieldState.setInputType(2);
        fieldState.setEnabled(!state.isReadOnly());
        // Each call attaches a new listener, replacing the one set before.
        fieldState.onTextChanged = new TextValueChangeListener(recyclerView, holder);
        return Unit.INSTANCE;
    }

    public JobPeriodItemInitializer(FragmentActivity activity, KycInvestorState state, RecyclerView recyclerView,
            ActionsHolder<KycInvestorState> holder) {
        super(1);
        this.activity = activity;
        this.state = state;
        this.recyclerView = recyclerView;
        this.holder = holder;
    }
}
