/*
 * Text change callback for the environment number field. It parses the new text as an int and
 * stores it as selectedIndex in the fragment's presenter state. The first argument is ignored.
 */
package app.devops;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import kotlin.Unit;

public final class EnvironmentValueChangeHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final EnvironmentConfig.DevOpsFragment fragment;

    public EnvironmentValueChangeHandler(EnvironmentConfig.DevOpsFragment devOpsFragment) {
        super(2);
        this.fragment = devOpsFragment;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        String str = (String) p2;
        View view = this.fragment.getView();
        // Nothing is written while the RecyclerView is computing layout or when the text is empty,
        // so clearing the field keeps the last index. Non-empty text that is not a decimal int
        // makes parseInt throw NumberFormatException.
        if (!((RecyclerView) (view == null ? null : view.findViewById(com.quadenex.android.R.id.recyclerView))).isComputingLayout() && str.length() > 0) {
            EnvironmentConfig.EnvironmentPresenter presenter = this.fragment.getPresenter();
            presenter.state.selectedIndex = Integer.parseInt(str);
        }
        return Unit.INSTANCE;
    }
}
