/*
 * Sets a LoadingTextState's text to the job info section label, resolved from string resources
 * through the captured activity.
 */
package app.form;

import androidx.fragment.app.FragmentActivity;

import com.quadenex.android.R;

import app.image.LoadingTextContainer;
import app.image.LoadingTextContainer.LoadingTextState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class JobInfoSectionBuilder extends Lambda implements Function1 {
    public final FragmentActivity $activity;

    public JobInfoSectionBuilder(FragmentActivity activity) {
        super(1);
        this.$activity = activity;
    }

    @Override
    public Object invoke(Object o) {
        LoadingTextContainer.LoadingTextState textState = (LoadingTextState) o;
        Intrinsics.checkNotNullParameter(textState, "$this$newItem");
        // The label is looked up on each invocation, so it reflects the activity's resources at
        // that moment rather than at construction.
        textState.text = this.$activity.getString(R.string.label_section_job_info);
        return Unit.INSTANCE;
    }
}
