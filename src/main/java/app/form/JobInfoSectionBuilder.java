package app.form;

import androidx.fragment.app.FragmentActivity;

import com.quadenex.android.R;

import app.image.LoadingTextContainer;
import app.image.SectionTitleContainer;
import kotlin.Unit;
import lk.l_2;
import app.coroutines.i_2;
import rg.f_2;

/**
 * Sets the text of a section title row to the job-info heading.
 */
public final class JobInfoSectionBuilder extends i_2 implements l_2 {
    public final FragmentActivity $activity;

    public JobInfoSectionBuilder(FragmentActivity activity) {
        super(1);
        this.$activity = activity;
    }

    @Override
    public Object k(Object o) {
        // The item arrives as a SectionTitleState and is used through its LoadingTextState parent
        // type.
        LoadingTextContainer.LoadingTextState textState = (SectionTitleContainer.SectionTitleState) o;
        f_2.k(textState, "$this$newItem");
        textState.text = this.$activity.getString(R.string.label_section_job_info);
        return Unit.INSTANCE;
    }
}
