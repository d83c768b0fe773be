/*
 * Builds one plain View at construction: full parent width (-1 is MATCH_PARENT), 48 dp high and
 * filled with the gray10 color token. getView always returns that same view.
 */
package skeleton;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import app.theme.ColorTokens;
import app.ui.Component;
import app.util.DpUtils;

/**
 * A grey block that stands for a field while the form loads.
 */
public class SkeletonView extends Component {
    public final View block;

    public SkeletonView(Context context) {
        View view = new View(context);
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, DpUtils.dp(48)));
        view.setBackgroundColor(ColorTokens.gray10);
        this.block = view;
    }

    @Override
    public View getView() {
        return this.block;
    }
}
