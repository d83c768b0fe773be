package app.devops;

import android.content.Context;
import app.feedback.CalloutView;

/**
 * Builds a CalloutView.
 */
public final class ProgressBarFactory {
    /**
     * Only the third argument is used; the first context and the name are ignored.
     */
    public static CalloutView create(Context context, String name, Context context1) {
        return new CalloutView(context1);
    }

    /**
     * The same factory under the name most callers use.
     */
    public static CalloutView createProgressBarView(Context context, String name, Context context1) {
        return create(context, name, context1);
    }
}
